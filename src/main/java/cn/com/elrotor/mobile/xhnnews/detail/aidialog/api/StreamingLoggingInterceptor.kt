/*
 * Logs each HTTP exchange. Before sending, it logs the request line, headers and body; after the
 * reply, it logs the status and headers. The response body is not read up front. Instead it is
 * wrapped, so each chunk is logged as the caller consumes it and streamed replies keep flowing.
 */
package cn.com.elrotor.mobile.xhnnews.detail.aidialog.api

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import java.nio.charset.Charset
import java.util.logging.Logger

class StreamingLoggingInterceptor : Interceptor {
    private val logger = Logger.getLogger("StreamingLogger")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        logger.info("--> ${request.method} ${request.url}")
        request.headers.forEach { (name, value) ->
            logger.info("$name: $value")
        }

        // 读取请求体内容
        if (request.body != null) {
            val buffer = Buffer()
            // A failure while writing or decoding the body only logs a warning, and the request
            // still proceeds.
            try {
                request.body?.writeTo(buffer)
                val charset = Charset.forName("UTF-8")
                val body = buffer.readString(charset)
                logger.info("Request Body: $body")
            } catch (e: Exception) {
                logger.warning("Failed to log request body: ${e.message}")
            }
        }

        val response = chain.proceed(request)

        val responseBody = response.body ?: return response
        logger.info("<-- ${response.code} ${response.message} ${response.request.url}")
        response.headers.forEach { (name, value) ->
            logger.info("$name: $value")
        }

        // 使用 ForwardingSource 来包装响应体并实现流式日志记录
        val source = responseBody.source()
        val wrappedSource = object : ForwardingSource(source) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val readBytes = super.read(sink, byteCount)
                if (readBytes != -1L) {
                    val chunk = Buffer()
                    // super.read appended the new bytes at the end of sink, so they start at
                    // sink.size - readBytes. For example, 10 bytes already there plus 5 read gives
                    // offset 10 and length 5. copyTo does not consume sink, so the caller still
                    // receives every byte.
                    sink.copyTo(chunk, sink.size - readBytes, readBytes)
                    val data = chunk.readString(Charset.defaultCharset())
                    logger.info(data)
                }
                return readBytes
            }
        }

        val contentType = responseBody.contentType()
        val contentLength = responseBody.contentLength()
        val newResponseBody = ResponseBody.create(
            contentType,
            contentLength,
            wrappedSource.buffer()
        )

        return response.newBuilder()
            .body(newResponseBody)
            .build()
    }
}
