// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (Class -> KClass).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassNames {
    public static KClass of(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
