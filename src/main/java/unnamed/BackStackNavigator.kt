package unnamed

@Navigator.Name("composable")
class BackStackNavigator : Navigator() {
    @JvmField
    val isPop: MutableValueState = States.mutableStateOf(false)

    override fun createDestination(): NavDestination {
        return ComposeNavigator.Destination(this, ComposableSingletons.emptyContent)
    }

    /**
     * Entries that are pending and already on the back stack are skipped. Otherwise the current
     * last stack entry and the new entry are combined into the pending set, and the entry is
     * pushed through state.push.
     */
    override fun navigate(list: List<NavBackStackEntry>, navOptions: NavOptions?) {
        entries@ for (entry in list) {
            val backStackHolder = state.backStack
            val pendingEntries = state.transitionsInProgress
            val pending = pendingEntries.value as Iterable<*>
            // Entries that are already pending and still on the back stack are skipped.
            if (pending !is Collection<*> || !pending.isEmpty()) {
                var found = false
                for (item in pending) {
                    if (item as NavBackStackEntry === entry) {
                        found = true
                        break
                    }
                }
                if (found) {
                    val stack = backStackHolder.flow.value as Iterable<*>
                    if (stack !is Collection<*> || !stack.isEmpty()) {
                        for (other in stack) {
                            if (other as NavBackStackEntry === entry) {
                                continue@entries
                            }
                        }
                    }
                }
            }
            val last = (backStackHolder.flow.value as List<*>).lastOrNull() as NavBackStackEntry?
            if (last != null) {
                pendingEntries.update(null, (pendingEntries.value as Set<*>) + last)
            }
            pendingEntries.update(null, (pendingEntries.value as Set<*>) + entry)
            state.push(entry)
        }
        // Cleared only after all entries are handled. Set again by popBackStack.
        this.isPop.value = false
    }

    override fun popBackStack(entry: NavBackStackEntry, saveState: Boolean) {
        state.popWithTransition(entry, saveState)
        // Set after every pop and cleared by the next call to navigate.
        isPop.value = true
    }

    fun onTransitionComplete(entry: NavBackStackEntry) {
        val pendingEntries = state.transitionsInProgress
        pendingEntries.update(null, (pendingEntries.value as Set<*>) - entry)
        // Only an entry still present in state.navController.backQueue is moved to STARTED. Any
        // other entry reaches Errors.illegalState after the pending set has already been updated.
        if (state.navController.backQueue.contains(entry)) {
            entry.maxLifecycle = LifecycleState.STARTED
            entry.updateState()
            return
        }
        Errors.illegalState("Cannot transition entry that is not in the back stack")
    }
}
