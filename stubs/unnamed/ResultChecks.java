package unnamed;

// Stand-in for kotlin.ResultKt.throwOnFailure under the name ResultChecks (see q90).
public class ResultChecks extends q90 {
}
