// Stand-in for androidx.compose.ui.platform.ComposeView: an Android view holding a composition. The
// content is composed when the view is attached (or at once if it already is) and again after each
// state write; the node tree it builds is kept here (nothing is measured or drawn). Tests find
// nodes by text or content description, click them (respecting enabled) and read the texts.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class ComposeView extends FrameLayout {
    private final LayoutNode root = new LayoutNode();
    private final CompositionHost composition;
    private Object content;

    public ComposeView(Context context) {
        super(context);
        root.kind = "Root";
        composition = new CompositionHost(context, root);
    }

    /** The first ComposeView directly under the activity's content view, or null. */
    public static ComposeView find(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return null;
        }
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View child = contentView.getChildAt(i);
            if (child instanceof ComposeView) {
                return (ComposeView) child;
            }
        }
        return null;
    }

    /** Every composition recomposes on its own here, so a parent context changes nothing. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            composition.setContent(content);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            composition.setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composition.dispose();
    }

    public LayoutNode findByText(String text) {
        return root.findByText(text);
    }

    public LayoutNode findByDescription(String description) {
        return root.findByDescription(description);
    }

    /** Clicks the node or its nearest clickable ancestor; false if none or it is disabled. */
    public boolean click(LayoutNode node) {
        return node != null && node.click();
    }

    public boolean clickText(String text) {
        return click(findByText(text));
    }

    /** The texts of all Text nodes, top to bottom. */
    public List<String> visibleTexts() {
        return root.texts();
    }

    public String dump() {
        return root.dump();
    }
}
