// Stand-in for the source SourceReader reads from (unidentified). SourceReader only stores it.
package unnamed;

public interface ContentSource {
}
