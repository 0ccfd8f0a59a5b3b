/*
 * Turns a JSON object into ReporterListBean by building the bean with its no-argument constructor
 * and then overwriting only the properties whose keys were read, so absent keys keep the values
 * the bean starts with. The three integer keys reject JSON null, while the nullable string and
 * data keys track their presence with flags. toJson writes all six keys in a fixed order,
 * including both statecode and state_code.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ReporterListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ReporterListBean>() {
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val reporterListDataAdapter: JsonAdapter<ReporterListBean.ReporterListData?>
    private val stringAdapter: JsonAdapter<String?>

    init {
        // statecode and state_code are separate keys that feed oldStateCode and stateCode; the
        // index order must match the branches in fromJson.
        this.options = JsonReader.Options.of("data", "error_id", "message", "statecode", "request_time", "state_code")
        this.reporterListDataAdapter = moshi.adapter(ReporterListBean.ReporterListData::class.java, emptySet(), "data")
        // One integer adapter serves error_id, statecode and state_code; one string adapter serves
        // message and request_time.
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "errorID")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
    }

    override fun fromJson(reader: JsonReader): ReporterListBean {
        reader.beginObject()
        var reporterListData: ReporterListBean.ReporterListData? = null
        var message: String? = null
        var errorID: Int? = null
        var oldStateCode: Int? = null
        var requestTime: String? = null
        var stateCode: Int? = null
        // The nullable keys need flags because null is a valid value there and cannot also mean
        // absent. The integer keys need none, since null is rejected and so can only mean absent.
        var messageSet = false
        var dataSet = false
        var requestTimeSet = false
        // A key repeated in the object is read again, and the later value wins.
        while (reader.hasNext()) {
            val selectName = reader.selectName(this.options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName == 0) {
                reporterListData = this.reporterListDataAdapter.fromJson(reader)
                dataSet = true
            } else if (selectName == 1) {
                errorID = this.intAdapter.fromJson(reader)
                if (errorID == null) {
                    // A JSON null for an integer key ends parsing with an exception that names
                    // both the property and the key.
                    throw Util.unexpectedNull("errorID", "error_id", reader)
                }
            } else if (selectName == 2) {
                message = this.stringAdapter.fromJson(reader)
                messageSet = true
            } else if (selectName == 3) {
                oldStateCode = this.intAdapter.fromJson(reader)
                if (oldStateCode == null) {
                    throw Util.unexpectedNull("oldStateCode", "statecode", reader)
                }
            } else if (selectName == 4) {
                requestTime = this.stringAdapter.fromJson(reader)
                requestTimeSet = true
            } else if (selectName == 5) {
                stateCode = this.intAdapter.fromJson(reader)
                if (stateCode == null) {
                    throw Util.unexpectedNull("stateCode", "state_code", reader)
                }
            }
        }
        reader.endObject()
        val reporterListBean = ReporterListBean()
        if (dataSet) {
            reporterListBean.data = reporterListData
        }
        // Example: for {"error_id":3,"message":null}, errorID becomes 3 and message becomes null,
        // while data, requestTime, oldStateCode and stateCode keep the values the new bean already
        // had.
        reporterListBean.errorID = errorID ?: reporterListBean.errorID
        if (messageSet) {
            reporterListBean.message = message
        }
        reporterListBean.oldStateCode = oldStateCode ?: reporterListBean.oldStateCode
        if (requestTimeSet) {
            reporterListBean.requestTime = requestTime
        }
        reporterListBean.stateCode = stateCode ?: reporterListBean.stateCode
        return reporterListBean
    }

    override fun toJson(writer: JsonWriter, reporterListBean: ReporterListBean?) {
        if (reporterListBean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.reporterListDataAdapter.toJson(writer, reporterListBean.data)
        writer.name("error_id")
        this.intAdapter.toJson(writer, reporterListBean.errorID)
        writer.name("message")
        this.stringAdapter.toJson(writer, reporterListBean.message)
        writer.name("statecode")
        this.intAdapter.toJson(writer, reporterListBean.oldStateCode)
        writer.name("request_time")
        this.stringAdapter.toJson(writer, reporterListBean.requestTime)
        writer.name("state_code")
        this.intAdapter.toJson(writer, reporterListBean.stateCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(ReporterListBean)")
    }
}
