/*
 * Holds a fixed lookup from Kotlin class references to adapter objects, plus a member extension
 * that upper-cases the first character of a string. The map covers String, the primitive, unsigned
 * and array types, Unit, Void and the Duration type imported under the alias Constants. A lookup
 * by KClass returns null for any type not listed.
 */
package app.codec

import kotlin.time.Duration as Constants
import java.util.Locale

object TypeAdapters {

    /**
     * Built-in adapters keyed by the type they handle.
     */
    val adapters = mapOf(
        String::class to StringAdapter,
        Char::class to CharAdapter,
        CharArray::class to CharArrayAdapter,
        Double::class to DoubleAdapter,
        DoubleArray::class to DoubleArrayAdapter,
        Float::class to FloatAdapter,
        FloatArray::class to FloatArrayAdapter,
        Long::class to LongAdapter,
        LongArray::class to LongArrayAdapter,
        UInt::class to UIntAdapter,
        UIntArray::class to UIntArrayAdapter,
        Int::class to IntAdapter,
        IntArray::class to IntArrayAdapter,
        ULong::class to ULongAdapter,
        ULongArray::class to ULongArrayAdapter,
        Short::class to ShortAdapter,
        ShortArray::class to ShortArrayAdapter,
        UByte::class to UByteAdapter,
        UByteArray::class to UByteArrayAdapter,
        Byte::class to ByteAdapter,
        ByteArray::class to ByteArrayAdapter,
        UShort::class to UShortAdapter,
        UShortArray::class to UShortArrayAdapter,
        Boolean::class to BooleanAdapter,
        BooleanArray::class to BooleanArrayAdapter,
        Unit::class to UnitAdapter,
        Void::class to VoidAdapter,
        Constants::class to ConstantsAdapter
    )

    /**
     * Declared inside the object, so it is only visible within TypeAdapters or a scope that has it
     * as receiver; for example, "hello" becomes "Hello", and an empty string is returned
     * unchanged.
     */
    fun String.capitalize(): String {
        return when {
            isNotEmpty() -> {
                val firstChar = get(0)
                val firstCharStr =
                    if (Character.isLowerCase(firstChar)) {
                        val upper = firstChar.toString().uppercase(Locale.ROOT)
                        // A lowercase letter whose uppercase form is several characters, such as
                        // 'ß' to "SS", keeps the first character uppercase and lowers the rest, so
                        // "ßen" becomes "Ssen".
                        if (upper.length > 1) {
                            // '\u0149' keeps its full uppercase expansion; others get title form
                            if (firstChar != '\u0149') upper[0] + upper.substring(1).lowercase(Locale.ROOT) else upper
                        } else {
                            Character.toTitleCase(firstChar).toString()
                        }
                    } else firstChar.toString()
                // A first character that is not lowercase passes through unchanged, so "1abc" and
                // "Abc" stay as they are.
                firstCharStr + substring(1)
            }
            else -> this
        }
    }
}
