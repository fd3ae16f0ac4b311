package org.melvovio.jackson

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

/**
 * Writes a value of T as the R that the converter makes of it.
 */
abstract class DelegateJsonSerializer<T, R>(
        private val converter: (T) -> R
) : JsonSerializer<T>() {

    override fun serialize(value: T, gen: JsonGenerator, serializers: SerializerProvider) =
            serializers.defaultSerializeValue(converter(value), gen)

}
