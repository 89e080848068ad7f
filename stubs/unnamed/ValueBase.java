// Stand-in for the plain abstract base DefaultValues extends (unidentified R8 residue). It adds no
// members.
package unnamed;

public abstract class ValueBase {
}
