package app.network

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Sits before Gson: an empty response body becomes null instead of a parse error, and any other
 * body goes to the next converter (Gson).
 */
class ResponseConverterFactory : Converter.Factory() {

    /**
     * Every response type gets the wrapper, since no type is declined here.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // This factory is skipped, so the delegate is the converter after it (Gson).
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            // exhausted() only buffers what it reads, so the next converter still sees the whole body.
            if (body.source().exhausted()) null else delegate.convert(body)
        }
    }
}
