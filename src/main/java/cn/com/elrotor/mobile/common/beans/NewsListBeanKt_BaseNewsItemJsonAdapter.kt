/*
 * Converts BaseNewsItem to and from a JSON object through Moshi, linking 65 JSON keys to the 65
 * constructor parameters of BaseNewsItem. The constructor fetches one child adapter per value type
 * from the given Moshi instance, and both directions hand each single value to those adapters.
 * fromJson reads the object once. It keeps each known value in a local and clears one bit in three
 * int masks. It then builds the result either through the primary constructor, when every key was
 * seen, or through a defaults constructor found by reflection that takes the masks. toJson writes
 * every property back under the same keys, in the same order as the options table.
 */
package cn.com.elrotor.mobile.common.beans

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.BaseNewsItem
import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.NewsItem
import cn.com.elrotor.mobile.common.beans.NewsListBeanKt.TujiItem
import com.google.gson.JsonElement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the lazily cached constructor, so one instance can be reused
 * for every BaseNewsItem that Moshi reads or writes.
 */
@StabilityInferred(parameters = 0)
class NewsListBeanKt_BaseNewsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<BaseNewsItem>() {
    /**
     * The position of each name is the index that selectName returns, and fromJson's when branches
     * depend on it. Index 0 is "tid" and index 64 is "topicid_media". Inserting or reordering a
     * name shifts every later branch and every mask bit, so the when cases, the mask constants and
     * the constructor argument order must change with it.
     */
    private val options: Options = Options.of("tid", "ID", "IsDirect", "Statusdirect", "DID", "ClassID", "flag", "ParentID", "biaoqian", "Url", "IsPic", "IsAtlas", "title", "editor_text", "pushtime", "ClassCn", "absContent", "IsBigPic", "BigPic", "tnum", "uu", "uv", "pic", "ypic", "isreply", "reply", "replynumber", "Hits", "icon", "show", "introduction", "tuji", "channel", "video", "lasttime", "zt", "from", "Checker", "location", "live", "mjz", "title_tag", "title_tag_color", "title_tag_bgcolor", "uitype", "uiimg", "data", "ad_tag", "support", "ClassIcon", "showchannelname", "ratio", "jumpdata", "isad", "KeyWords", "is_video_topic", "topic_title", "topic_id", "topic_pic", "topic_num", "topic_url", "is_media", "media", "topicid_is_media", "topicid_media")

    /**
     * One adapter serves every String field. The third argument is only the name of the first
     * field that uses it; the same instance also reads "ID", "title", "Url" and the other string
     * keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "tId"
    )

    /**
     * Looked up with the boxed Integer type so that a JSON null can come back as null. All the
     * nullable Int properties, such as flag, tnum, zt and the topic counters, share this adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "flag"
    )

    /**
     * Looked up with the primitive long type because pushtime and lastTime are non-null Long
     * properties. Those are the only two fields read through it, and fromJson rejects a null
     * result for both.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "pushtime"
    )

    /**
     * Reads the "tuji" array into a List of TujiItem. Moshi builds the element adapter for
     * TujiItem, so each array entry must match that bean's shape.
     */
    private val tujiItemListAdapter: JsonAdapter<List<TujiItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TujiItem::class.java
            ), emptySet(), "tuji"
        )

    /**
     * Shared by "channel", "video", "media" and "topicid_media". All four are kept as JsonElement
     * trees rather than typed beans, so their contents pass through without being checked here.
     */
    private val jsonElementAdapter: JsonAdapter<JsonElement?> = moshi.adapter(
        JsonElement::class.java, emptySet(),
        "channel"
    )

    /**
     * Reads the nested "live" object into LivePackage; witnessAdapter below does the same for
     * "mjz" and Witness.
     */
    private val livePackageAdapter: JsonAdapter<LivePackage?> = moshi.adapter(
        LivePackage::class.java, emptySet(),
        "live"
    )

    private val witnessAdapter: JsonAdapter<Witness?> = moshi.adapter(
        Witness::class.java, emptySet(),
        "mjz"
    )

    /**
     * Used only for "title_tag_bgcolor", which is a list of strings, while "title_tag" and
     * "title_tag_color" are single strings read through stringAdapter.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "title_tag_bgcolor"
    )

    /**
     * Reads "data" as a list of NewsItem, while newsItemAdapter below reads the single nested
     * NewsItem under "jumpdata"; both use the NewsItem adapter that Moshi supplies.
     */
    private val newsItemListAdapter: JsonAdapter<List<NewsItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NewsItem::class.java
            ), emptySet(), "data"
        )

    private val newsItemAdapter: JsonAdapter<NewsItem?> = moshi.adapter(
        NewsItem::class.java, emptySet(),
        "jumpdata"
    )

    /**
     * Holds the defaults constructor found by reflection, so the getDeclaredConstructor lookup
     * runs at most about once per adapter. Volatile makes a stored value visible to other threads.
     * Two threads racing on the first partial object may each look it up, and each stores an
     * equivalent Constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<BaseNewsItem>? = null

    /**
     * The capacity 49 is only a starting size for the builder. The text is the fixed label with
     * the bean name and does not depend on any instance.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NewsListBeanKt.BaseNewsItem").append(')')
    }

    /**
     * Expects the reader to be at the start of a JSON object and consumes it through its closing
     * brace. Keys may come in any order and may repeat; a repeated key overwrites the earlier
     * value, and its bit is already clear. Unknown keys are skipped. A null for pushtime or
     * lasttime throws, while a null for any other key is kept as null.
     */
    override fun fromJson(reader: JsonReader): BaseNewsItem {
        var tId: String? = null
        var iD: String? = null
        var isDirect: String? = null
        var statusdirect: String? = null
        var dID: String? = null
        var classID: String? = null
        var flag: Int? = null
        var parentID: String? = null
        var biaoqian: String? = null
        var url: String? = null
        var isPic: String? = null
        var isAtlas: String? = null
        var title: String? = null
        var editorText: String? = null
        // Starts at 0L rather than null because the defaults constructor takes a primitive long
        // here, and reflection cannot pass null into a primitive parameter. When the key is
        // absent, the set mask bit makes the constructor ignore this placeholder and use the
        // property default.
        var pushtime: Long? = 0L
        var classCn: String? = null
        var absContent: String? = null
        var isBigPic: Int? = null
        var bigPic: String? = null
        var tnum: Int? = null
        var uu: String? = null
        var uv: String? = null
        var pic: String? = null
        var ypic: String? = null
        var isreply: Int? = null
        var reply: Int? = null
        var replynumber: String? = null
        var hits: String? = null
        var icon: String? = null
        var show: String? = null
        var introduction: String? = null
        var tuji: List<TujiItem>? = null
        var channel: JsonElement? = null
        var video: JsonElement? = null
        // Copies pushtime's starting 0L for the same reason: lastTime is also a primitive long
        // parameter and needs a non-null placeholder when "lasttime" is missing.
        var lasttime: Long? = pushtime
        var zt: Int? = null
        var from: Int? = null
        var checker: String? = null
        var location: String? = null
        var live: LivePackage? = null
        var mjz: Witness? = null
        var titleTag: String? = null
        var titleTagColor: String? = null
        var titleTagBgcolor: List<String>? = null
        var uitype: Int? = null
        var uiimg: String? = null
        var data: List<NewsItem>? = null
        var adTag: String? = null
        var support: String? = null
        var classIcon: String? = null
        var showchannelname: Int? = null
        var ratio: Int? = null
        var jumpdata: NewsItem? = null
        var isad: Int? = null
        var keyWords: String? = null
        var isVideoTopic: Int? = null
        var topicTitle: String? = null
        var topicId: Int? = null
        var topicPic: String? = null
        var topicNum: Int? = null
        var topicUrl: String? = null
        var isMedia: Int? = null
        var media: JsonElement? = null
        var topicidIsMedia: Int? = null
        var topicidMedia: JsonElement? = null
        // A cleared bit marks a parameter that was present in the JSON
        var mask0 = -1
        // The bits split across three ints: mask0 covers option indexes 0 to 31, mask1 covers 32
        // to 63, and mask2 uses only bit 0, for index 64, "topicid_media". Each starts at -1, with
        // every bit set, meaning nothing has been read yet.
        var mask1 = -1
        var mask2 = -1
        // Throws from the reader if the next token is not an object, so a top-level array or
        // scalar never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the option index of the key when it matches one of the 65 names exactly,
            // case included, so "Id" instead of "ID" falls into the -1 branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has not been consumed by selectName, so both its name and its
                    // whole value, nested structures included, are skipped. Nothing is recorded
                    // and no mask bit changes.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit. An explicit null therefore reaches
                    // the constructor as null and overrides whatever default the property
                    // declares, unlike an absent key.
                    tId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    iD = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isDirect = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    statusdirect = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    dID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    classID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // A numeric value becomes a boxed Int. A JSON null yields null and still
                    // counts as present for bit 6 (0x40).
                    flag = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    parentID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    biaoqian = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isPic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isAtlas = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    editorText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // A null result is turned into an exception naming the property and the key,
                    // because the primary constructor cannot take null for this parameter. Only
                    // then is bit 14 (0x4000) cleared.
                    pushtime = longAdapter.fromJson(reader)
                    if (pushtime == null) {
                        throw Util.unexpectedNull(
                            "pushtime", "pushtime", reader
                        )
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    classCn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    absContent = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    isBigPic = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    bigPic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    tnum = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    uu = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    uv = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    pic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    ypic = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    isreply = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    reply = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    replynumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    hits = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    show = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    introduction = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    tuji = tujiItemListAdapter.fromJson(reader)
                    // 0x7fffffff has only the top bit clear, so this clears bit 31 for index 31
                    // just as 0x80000000.inv() would. It is written this way because 0x80000000
                    // does not fit an Int literal.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    channel = jsonElementAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    video = jsonElementAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    // The exception names the property "lastTime" and the JSON key "lasttime". As
                    // with pushtime, a null value stops parsing before bit 2 of mask1 (0x4) is
                    // cleared.
                    lasttime = longAdapter.fromJson(reader)
                    if (lasttime == null) {
                        throw Util.unexpectedNull(
                            "lastTime", "lasttime", reader
                        )
                    }
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    zt = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    from = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    checker = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    location = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    live = livePackageAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    mjz = witnessAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    titleTag = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    titleTagColor = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    titleTagBgcolor = stringListAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    uitype = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    uiimg = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    data = newsItemListAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    adTag = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    support = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    classIcon = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    showchannelname = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                51 -> {
                    ratio = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    jumpdata = newsItemAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 -> {
                    isad = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                54 -> {
                    keyWords = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                55 -> {
                    isVideoTopic = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                56 -> {
                    topicTitle = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                57 -> {
                    topicId = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }
                58 -> {
                    topicPic = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000000.inv()
                }
                59 -> {
                    topicNum = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000000.inv()
                }
                60 -> {
                    topicUrl = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000000.inv()
                }
                61 -> {
                    isMedia = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000000.inv()
                }
                62 -> {
                    media = jsonElementAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000000.inv()
                }
                63 -> {
                    topicidIsMedia = integerAdapter.fromJson(reader)
                    // Clears bit 31 of mask1 for index 63, "topicid_is_media", the same way index
                    // 31 is handled in mask0.
                    mask1 = mask1 and 0x7fffffff
                }
                64 -> {
                    topicidMedia = jsonElementAdapter.fromJson(reader)
                    // Index 64 is the only key stored in mask2. Its other 31 bits stay set on
                    // every path, which is why the completeness check below compares against
                    // 0xfffffffe, not 0.
                    mask2 = mask2 and 0x1.inv()
                }
            }
        }
        // Consumes the closing brace. It runs after the loop has drained every name, so leftover
        // values cannot remain inside the object.
        reader.endObject()
        // True only when all 65 keys appeared at least once. For example, an object with only
        // "tid" and "title" leaves mask0 = -1 and 1.inv() and 0x1000.inv() = 0xffffeffe, mask1 =
        // -1 and mask2 = -1, so it takes the else branch.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xfffffffe.toInt()) {
            // Every key was read on this path, so no defaults are needed. The two non-null
            // assertions cannot fail here, because the pushtime and lasttime branches already
            // threw on null and the mask check shows both keys were read.
            return BaseNewsItem(
                tId = tId,
                iD = iD,
                isDirect = isDirect,
                statusdirect = statusdirect,
                dID = dID,
                classID = classID,
                flag = flag,
                parentID = parentID,
                biaoqian = biaoqian,
                url = url,
                isPic = isPic,
                isAtlas = isAtlas,
                title = title,
                editorText = editorText,
                pushtime = pushtime!!,
                classCn = classCn,
                absContent = absContent,
                isBigPic = isBigPic,
                bigPic = bigPic,
                tnum = tnum,
                uu = uu,
                uv = uv,
                pic = pic,
                ypic = ypic,
                isreply = isreply,
                reply = reply,
                replynumber = replynumber,
                hits = hits,
                icon = icon,
                show = show,
                introduction = introduction,
                tuji = tuji,
                channel = channel,
                video = video,
                lastTime = lasttime!!,
                zt = zt,
                from = from,
                checker = checker,
                location = location,
                live = live,
                mjz = mjz,
                titleTag = titleTag,
                titleTagColor = titleTagColor,
                titleTagBgcolor = titleTagBgcolor,
                uitype = uitype,
                uiimg = uiimg,
                data = data,
                adTag = adTag,
                support = support,
                classIcon = classIcon,
                showchannelname = showchannelname,
                ratio = ratio,
                jumpdata = jumpdata,
                isad = isad,
                keyWords = keyWords,
                isVideoTopic = isVideoTopic,
                topicTitle = topicTitle,
                topicId = topicId,
                topicPic = topicPic,
                topicNum = topicNum,
                topicUrl = topicUrl,
                isMedia = isMedia,
                media = media,
                topicidIsMedia = topicidIsMedia,
                topicidMedia = topicidMedia
            )
        } else {
            // Some fields were absent: use the synthetic constructor that fills in defaults by mask
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            // Runs on the first object with a missing key, and again only if another thread's
            // store is not yet visible.
            if (localConstructor == null) {
                // The argument types must match BaseNewsItem's defaults constructor exactly: the
                // 65 property types in declaration order, with primitive long for pushtime and
                // lastTime and boxed Integer for the nullable ints, then three primitive int masks
                // and the marker class. Any change to the bean's properties or their order makes
                // this lookup throw NoSuchMethodException.
                localConstructor = BaseNewsItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    JsonElement::class.java,
                    JsonElement::class.java,
                    java.lang.Long.TYPE,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    LivePackage::class.java,
                    Witness::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    NewsItem::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    JsonElement::class.java,
                    Int::class.javaObjectType,
                    JsonElement::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Stores the found constructor in the field so later partial objects skip the
                    // reflective lookup.
                    this@NewsListBeanKt_BaseNewsItemJsonAdapter.cachedConstructor =
                        this
                }
            }
            // Passes all 65 locals in parameter order, then the three masks. A set bit tells the
            // constructor to replace that argument with the property default. The trailing null
            // fills the marker parameter. With only "tid" and "title" present, every property
            // except tId and title takes its default, and the 0L placeholders for pushtime and
            // lastTime are ignored.
            return localConstructor.newInstance(
                tId,
                iD,
                isDirect,
                statusdirect,
                dID,
                classID,
                flag,
                parentID,
                biaoqian,
                url,
                isPic,
                isAtlas,
                title,
                editorText,
                pushtime,
                classCn,
                absContent,
                isBigPic,
                bigPic,
                tnum,
                uu,
                uv,
                pic,
                ypic,
                isreply,
                reply,
                replynumber,
                hits,
                icon,
                show,
                introduction,
                tuji,
                channel,
                video,
                lasttime,
                zt,
                from,
                checker,
                location,
                live,
                mjz,
                titleTag,
                titleTagColor,
                titleTagBgcolor,
                uitype,
                uiimg,
                data,
                adTag,
                support,
                classIcon,
                showchannelname,
                ratio,
                jumpdata,
                isad,
                keyWords,
                isVideoTopic,
                topicTitle,
                topicId,
                topicPic,
                topicNum,
                topicUrl,
                isMedia,
                media,
                topicidIsMedia,
                topicidMedia,
                mask0,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Always writes all 65 keys, in the options order. Keys whose value is null are written as
     * JSON null or dropped, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BaseNewsItem?) {
        // Rejects a null bean outright. Callers that need null output must use the nullSafe()
        // wrapper, which writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing in the same key order that fromJson reads keeps output readable by this adapter.
        // Correct reading does not depend on that order, since fromJson matches keys by name.
        writer.beginObject()
        writer.name("tid")
        stringAdapter.toJson(writer, value_.tId)
        writer.name("ID")
        stringAdapter.toJson(writer, value_.iD)
        writer.name("IsDirect")
        stringAdapter.toJson(writer, value_.isDirect)
        writer.name("Statusdirect")
        stringAdapter.toJson(writer, value_.statusdirect)
        writer.name("DID")
        stringAdapter.toJson(writer, value_.dID)
        writer.name("ClassID")
        stringAdapter.toJson(writer, value_.classID)
        writer.name("flag")
        integerAdapter.toJson(writer, value_.flag)
        writer.name("ParentID")
        stringAdapter.toJson(writer, value_.parentID)
        writer.name("biaoqian")
        stringAdapter.toJson(writer, value_.biaoqian)
        writer.name("Url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("IsPic")
        stringAdapter.toJson(writer, value_.isPic)
        writer.name("IsAtlas")
        stringAdapter.toJson(writer, value_.isAtlas)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("editor_text")
        stringAdapter.toJson(writer, value_.editorText)
        writer.name("pushtime")
        // pushtime is a non-null Long, so it always writes a number, even when the value came from
        // the bean's default.
        longAdapter.toJson(writer, value_.pushtime)
        writer.name("ClassCn")
        stringAdapter.toJson(writer, value_.classCn)
        writer.name("absContent")
        stringAdapter.toJson(writer, value_.absContent)
        writer.name("IsBigPic")
        integerAdapter.toJson(writer, value_.isBigPic)
        writer.name("BigPic")
        stringAdapter.toJson(writer, value_.bigPic)
        writer.name("tnum")
        integerAdapter.toJson(writer, value_.tnum)
        writer.name("uu")
        stringAdapter.toJson(writer, value_.uu)
        writer.name("uv")
        stringAdapter.toJson(writer, value_.uv)
        writer.name("pic")
        stringAdapter.toJson(writer, value_.pic)
        writer.name("ypic")
        stringAdapter.toJson(writer, value_.ypic)
        writer.name("isreply")
        integerAdapter.toJson(writer, value_.isreply)
        writer.name("reply")
        integerAdapter.toJson(writer, value_.reply)
        writer.name("replynumber")
        stringAdapter.toJson(writer, value_.replynumber)
        writer.name("Hits")
        stringAdapter.toJson(writer, value_.hits)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("show")
        stringAdapter.toJson(writer, value_.show)
        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)
        writer.name("tuji")
        // A null tuji list is passed on to the list adapter as null. A non-null list writes each
        // TujiItem through Moshi's TujiItem adapter.
        tujiItemListAdapter.toJson(writer, value_.tuji)
        writer.name("channel")
        jsonElementAdapter.toJson(writer, value_.channel)
        writer.name("video")
        jsonElementAdapter.toJson(writer, value_.video)
        writer.name("lasttime")
        // The property is named lastTime, but it is written under the lowercase key "lasttime" so
        // that fromJson maps it back to index 34.
        longAdapter.toJson(writer, value_.lastTime)
        writer.name("zt")
        integerAdapter.toJson(writer, value_.zt)
        writer.name("from")
        integerAdapter.toJson(writer, value_.from)
        writer.name("Checker")
        stringAdapter.toJson(writer, value_.checker)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("live")
        livePackageAdapter.toJson(writer, value_.live)
        writer.name("mjz")
        witnessAdapter.toJson(writer, value_.mjz)
        writer.name("title_tag")
        stringAdapter.toJson(writer, value_.titleTag)
        writer.name("title_tag_color")
        stringAdapter.toJson(writer, value_.titleTagColor)
        writer.name("title_tag_bgcolor")
        stringListAdapter.toJson(writer, value_.titleTagBgcolor)
        writer.name("uitype")
        integerAdapter.toJson(writer, value_.uitype)
        writer.name("uiimg")
        stringAdapter.toJson(writer, value_.uiimg)
        writer.name("data")
        newsItemListAdapter.toJson(writer, value_.data)
        writer.name("ad_tag")
        stringAdapter.toJson(writer, value_.adTag)
        writer.name("support")
        stringAdapter.toJson(writer, value_.support)
        writer.name("ClassIcon")
        stringAdapter.toJson(writer, value_.classIcon)
        writer.name("showchannelname")
        integerAdapter.toJson(writer, value_.showchannelname)
        writer.name("ratio")
        integerAdapter.toJson(writer, value_.ratio)
        writer.name("jumpdata")
        newsItemAdapter.toJson(writer, value_.jumpdata)
        writer.name("isad")
        integerAdapter.toJson(writer, value_.isad)
        writer.name("KeyWords")
        stringAdapter.toJson(writer, value_.keyWords)
        writer.name("is_video_topic")
        integerAdapter.toJson(writer, value_.isVideoTopic)
        writer.name("topic_title")
        stringAdapter.toJson(writer, value_.topicTitle)
        writer.name("topic_id")
        integerAdapter.toJson(writer, value_.topicId)
        writer.name("topic_pic")
        stringAdapter.toJson(writer, value_.topicPic)
        writer.name("topic_num")
        integerAdapter.toJson(writer, value_.topicNum)
        writer.name("topic_url")
        stringAdapter.toJson(writer, value_.topicUrl)
        writer.name("is_media")
        integerAdapter.toJson(writer, value_.isMedia)
        writer.name("media")
        jsonElementAdapter.toJson(writer, value_.media)
        writer.name("topicid_is_media")
        integerAdapter.toJson(writer, value_.topicidIsMedia)
        writer.name("topicid_media")
        jsonElementAdapter.toJson(writer, value_.topicidMedia)
        // Closes the object opened at the start. Any exception from a child adapter leaves the
        // writer partway through the object.
        writer.endObject()
    }
}
