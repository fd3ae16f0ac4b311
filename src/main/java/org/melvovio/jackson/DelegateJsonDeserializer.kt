package org.melvovio.jackson

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.lang.reflect.ParameterizedType

/**
 * Reads the JSON as R, the second type argument that the subclass names, and converts it to T.
 */
abstract class DelegateJsonDeserializer<T, R>(
        private val converter: (R) -> T
) : JsonDeserializer<T>() {

    private val rawType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): T =
            converter(ctxt.readValue(p, ctxt.constructType(rawType)))

}
