// Stand-in for the hidden android.view.RenderNode (API 23-28) that RenderNodeHelper calls; the
// public class is android.graphics.RenderNode from API 29. discardDisplayList frees the node's
// recorded drawing; this stand-in records none, so there is nothing to free.
package android.view;

public class RenderNode {
    public void discardDisplayList() {
    }
}
