// Stand-in for androidx.compose.ui.graphics.vector.VectorKt's defaults under the name ScreenLambda
// uses (the fields are VectorDefaults').
package unnamed;

public final class VectorConstants extends VectorDefaults {
}
