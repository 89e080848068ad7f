// Stand-in for the terminal kind of Stage that MultiStepTask variant 0 tests for.
package unnamed;

public class TerminalStage extends Stage {
    public TerminalStage(int order) {
        super(order);
    }
}
