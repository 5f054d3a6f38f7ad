package com.teldevex.vtb.domain.enumerations.payment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * КБК - налогов и взносов
 */
@JsonAdapter(RevenueTypeCode.Adapter::class)
enum class RevenueTypeCode(val value: Int?) {
    NO_CODE(null),

    CODE_1(1), //кбк состоит из цифры 1

    CODE_2(2), //кбк состоит из цифры 2

    CODE_3(3); //кбк состоит из цифры 3

    class Adapter : JsonDeserializer<Any>, JsonSerializer<Any> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
            try {
                // The lookup is by ordinal, not by value: 1 gives CODE_1 only because NO_CODE sits
                // at index 0, so reordering the constants changes parsing. An out-of-range number
                // such as 4 throws an index error, which this catch turns into null.
                return values()[json.asInt]
            } catch (exception: RuntimeException) {
                return null
            }
        }

        override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
            // Serialization writes value, so NO_CODE becomes JSON null and CODE_2 becomes 2.
            return context.serialize((src as RevenueTypeCode?)?.value)
        }
    }
}
