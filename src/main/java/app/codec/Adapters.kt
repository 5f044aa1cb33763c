@file:OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class)

package app.codec

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.UByteArraySerializer
import kotlinx.serialization.builtins.UIntArraySerializer
import kotlinx.serialization.builtins.ULongArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlin.time.Duration

// The adapters TypeAdapters' table names: each is kotlinx.serialization's public built-in
// serializer for that type (Void is Nothing's class; Constants is Duration).

val StringAdapter = String.serializer()
/**
 * These names are what TypeAdapters' table refers to, so renaming one means changing that table
 * too.
 */
val CharAdapter = Char.serializer()
val CharArrayAdapter = CharArraySerializer()
val DoubleAdapter = Double.serializer()
val DoubleArrayAdapter = DoubleArraySerializer()
val FloatAdapter = Float.serializer()
val FloatArrayAdapter = FloatArraySerializer()
val LongAdapter = Long.serializer()
val LongArrayAdapter = LongArraySerializer()
/**
 * The unsigned types and their arrays rely on the file-level ExperimentalUnsignedTypes opt-in.
 */
val UIntAdapter = UInt.serializer()
val UIntArrayAdapter = UIntArraySerializer()
val IntAdapter = Int.serializer()
val IntArrayAdapter = IntArraySerializer()
val ULongAdapter = ULong.serializer()
val ULongArrayAdapter = ULongArraySerializer()
val ShortAdapter = Short.serializer()
val ShortArrayAdapter = ShortArraySerializer()
val UByteAdapter = UByte.serializer()
val UByteArrayAdapter = UByteArraySerializer()
val ByteAdapter = Byte.serializer()
val ByteArrayAdapter = ByteArraySerializer()
val UShortAdapter = UShort.serializer()
val UShortArrayAdapter = UShortArraySerializer()
val BooleanAdapter = Boolean.serializer()
val BooleanArrayAdapter = BooleanArraySerializer()
val UnitAdapter = Unit.serializer()
/**
 * NothingSerializer never encodes or decodes a value; it only describes a type that has no
 * instances.
 */
val VoidAdapter = NothingSerializer()
/**
 * Duration is written as an ISO-8601 string; for example, 90 seconds becomes "PT1M30S".
 */
val ConstantsAdapter = Duration.serializer()
