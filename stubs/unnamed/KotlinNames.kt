package unnamed

// Stand-in for kotlin.coroutines.Continuation under the R8 name the Kotlin files use.
typealias zl = kotlin.coroutines.Continuation<Any?>

// Stand-in for kotlinx.coroutines.CoroutineScope under the R8 name the Kotlin files use; a
// lambda's scope arrives as yl (see Builders.receiverOf), which is one.
typealias qm = kotlinx.coroutines.CoroutineScope
