/*
 * Converts ApiErrorValidating to and from JSON through a raw form. Serializing stores the concrete
 * ValidatingError class name next to its JSON tree, and deserializing reads the tree back as that
 * class, so the error's concrete type survives the round trip.
 */
package org.melvovio.api.response.error.custom

import com.fasterxml.jackson.databind.JsonNode
import org.melvovio.base.utils.validator.error.ValidatingError
import org.melvovio.jackson.DelegateJsonDeserializer
import org.melvovio.jackson.DelegateJsonSerializer
import org.melvovio.jackson.Json

internal class ApiErrorValidatingMapper {

    /**
     * errorClass holds a fully qualified class name, and errorContent holds the error's fields as
     * a JSON tree.
     */
    data class ApiErrorValidatingRaw(

            val param: String,

            val value: String,

            val errorClass: String,

            val errorContent: JsonNode
    )

    /**
     * An unknown name fails with ClassNotFoundException and a non-subclass with
     * ClassCastException; the class is loaded without being initialized.
     */
    class Deserializer: DelegateJsonDeserializer<ApiErrorValidating, ApiErrorValidatingRaw>(
        { raw ->
            // Only subclasses of ValidatingError may be instantiated from the serialized class name
            val errorClass = Class.forName(
                    raw.errorClass,
                    false,
                    ApiErrorValidatingMapper::class.java.classLoader
            ).asSubclass(ValidatingError::class.java)
            ApiErrorValidating(
                    param = raw.param,
                    value = raw.value,
                    error = Json.reader(errorClass).readValue<ValidatingError>(raw.errorContent)
            )
        }
    )

    class Serializer: DelegateJsonSerializer<ApiErrorValidating, ApiErrorValidatingRaw>(
        { error ->
            ApiErrorValidatingRaw(
                    param = error.param,
                    value = error.value,
                    errorClass = error.error.javaClass.name,
                    errorContent = Json.createNode(error.error)
            )
        }
    )

}
