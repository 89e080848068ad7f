package unnamed;

/**
 * NavHost as the root content calls it: the navigation controller, six defaulted arguments and
 * the graph builder. The graph starts at the main screen ("main").
 */
public final class DrawerScreen {
    private DrawerScreen() {
    }

    public static final void show(DrawerModel navController, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, Object sizeTransform, Mapper builder, ComposeCompiler composer, int changed) {
        NavHost.host(navController, "main", builder, composer, changed);
    }
}
