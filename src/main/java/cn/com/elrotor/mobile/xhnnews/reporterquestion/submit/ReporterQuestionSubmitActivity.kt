/*
 * Builds a Compose screen where a user writes a question, attaches images and videos, picks a
 * question type and a reporter, and sends it to the server. Page state lives in snapshot-backed
 * fields of the activity (question text, chosen file paths, all-reporter flag) and in
 * SubmitReporterViewModel (reporters, selected reporter, selected type), so changes there
 * recompose Body. The selected reporter drives isAllReporter through a LaunchedEffect. That flag
 * hides the type selector, blanks the title, changes the reporter label and empties the category
 * sent on submit. Submitting validates the inputs and uploads any chosen files first, and
 * submitComplaint posts the question and opens the user's question list on success.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import android.Manifest
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.qiniuupload.MultiFileUploadWithPopupView
import cn.com.elrotor.composebase.qiniuupload.UploadCallback
import cn.com.elrotor.composebase.theme.fontFamily
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.CustomEdit
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.reporterquestion.bean.ReporterListBean
import cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine.MineQuestionActivity
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select.SelectReporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

/**
 * The activity is both the screen and the holder of its form state; composables read fields
 * directly, and suspend work runs on the view model's scope.
 */
class ReporterQuestionSubmitActivity : BaseComposeActivity() {
    /**
     * Empty until beforeContent or onNewIntent fills it from the "newsId" extra; sent as newId in
     * submitComplaint, so a missing extra posts an empty string.
     */
    internal var newsId: String=""
    override fun getActionBarTitle(): String {
        // Empty title in all-reporter mode; ActionBar reads this on each recomposition, so the
        // title follows isAllReporter.
        return if (isAllReporter.value) "" else "问记者"
    }
    override fun beforeContent() {
        newsId = intent.getStringExtra("newsId") ?: ""
    }
    /**
     * Local file paths picked by the user; as snapshot lists, each add recomposes its section,
     * which switches from the add tile to the preview grid once the list is non-empty.
     */
    internal val selectedImages = mutableStateListOf<String>()
    internal val selectedVideos = mutableStateListOf<String>()
    internal var questionText: MutableState<String> = mutableStateOf("")
    internal var isAllReporter: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set only by a successful upload: imageUrls receives a JSON array of the uploaded URLs and
     * videoUrl the first video URL. With no files chosen, both keep their current values when
     * submitComplaint sends them.
     */
    internal var imageUrls: String = ""
    internal var videoUrl: String = ""
    /**
     * Created on first access through a factory closure that receives this activity, so every
     * composable here reads the same view model instance.
     */
    internal val viewModel: SubmitReporterViewModel by lazy {
        ViewModelProvider(this, ReporterQuestionSubmitActivityViewModelClosure2x1(this))[SubmitReporterViewModel::class.java]
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Body() {
        val scrollState = rememberScrollState()
        val sheetState = rememberModalBottomSheetState()
        // Sections are stacked in this order in one scrolling column; the type row is left out in
        // all-reporter mode, and the column's own scope is passed to the submit button so it can
        // center itself.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = x(13))
                .verticalScroll(scrollState)
        ) {
            QuestionEditComposable()
            SelectImageComposable()
            SelectVideoComposable()
            if (!isAllReporter.value)
                SelectQuestionTypeComposable(sheetState)

            SelectReporterComposable()
            SubmitButtonComposable(this)
        }
        // Placed outside the scrolling column; it shares sheetState with the type row and only
        // draws while that state reports visible.
        SelectQuestionDialogComposable(sheetState)
        // A selected reporter of type "1" switches the page into the all-reporter mode
        LaunchedEffect(viewModel.selectedReporter) {
            // Keyed on the selected reporter, so it reruns on each change; a null selection or any
            // type other than "1" sets the flag back to false.
            isAllReporter.value = "1" == viewModel.selectedReporter?.reporterType
        }
    }


    @Composable
    fun AddFileComposable(isVideo: Boolean) {
        // Tapping the add tile goes through selectFile, passing whether a video or an image is
        // wanted so the matching permission is requested.
        VocAsyncImage(
            model = R.mipmap.ic_reporter_add, modifier = Modifier.size(x(95))
                .noAnimateClick { selectFile(isVideo) }
        )
    }

    @Composable
    fun FileListPreviewComposable(dataList: SnapshotStateList<String>, isVideo: Boolean = false) {
        // The grid needs a fixed height inside a vertically scrolling column. It is ceil(size / 3)
        // rows by integer math, 100 per row: 4 paths give (4 + 2) / 3 = 2 rows and x(200), while 3
        // paths give 1 row and x(100).
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.height(x((dataList.size + 2) / 3 * 100)),
            verticalArrangement = Arrangement.spacedBy(x(5)),
            horizontalArrangement = Arrangement.spacedBy(x(5)),
            content = ReporterQuestionSubmitActivityFileListPreviewComposableClosure(dataList, isVideo, this)
        )
    }

    @Composable
    fun QuestionEditComposable() {
        // Controlled field: every edit writes back into questionText, which submit later checks
        // for emptiness.
        CustomEdit(
            value = questionText.value,
            onValueChange = { questionText.value = it },
            modifier = Modifier
                .padding(top = x(5))
                .fillMaxWidth()
                .heightIn(min = x(140)),
            placeholder = "请详细描述您的问题",
            singleLine = false,
            textStyle = TextStyle(
                fontSize = sp(13),
                fontFamily = fontFamily,
                lineHeight = sp(15)
            ),
            verticalAlignment = Alignment.Top,
        )
        Spacer(
            Modifier.padding(top = x(4), bottom = x(17))
                .fillMaxWidth()
                .height(x(4))
                .background(
                    color = "#FFF6F6F6".colorFromHex()
                )
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SelectQuestionDialogComposable(sheetState: SheetState) {
        val scope = rememberCoroutineScope()
        // Composed only while visible; dismissal and the list content are each built by closures
        // that get the remembered scope and sheetState, the list one also this activity.
        if (sheetState.isVisible) {
            ModalBottomSheet(
                onDismissRequest = ReporterQuestionSubmitActivitySelectQuestionDialogComposableClosure(scope, sheetState),
                sheetState = sheetState,
                content = {
                    LazyColumn(
                        modifier = Modifier.padding(horizontal = x(13)),
                        content = ReporterQuestionSubmitActivitySelectQuestionDialogComposableClosure2x1(
                            this@ReporterQuestionSubmitActivity,
                            scope,
                            sheetState
                        )
                    )
                }
            )
        }
    }

    //问题类型
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SelectQuestionTypeComposable(sheetState: SheetState) {
        val scope = rememberCoroutineScope()
        // The whole row is clickable; its click closure gets this scope and the sheetState shared
        // with SelectQuestionDialogComposable.
        Row(
            modifier = Modifier
                .padding(vertical = x(17))
                .fillMaxWidth()
                .noAnimateClick(ReporterQuestionSubmitActivitySelectQuestionTypeComposableClosure(scope, sheetState)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VocText(
                text = "提问类型",
                modifier = Modifier.weight(1f),
                color = "#FF131516".colorFromHex(),
                fontSize = sp(13),
                lineHeight = sp(16)
            )
            // Shows the chosen type's name from the view model, or nothing until one is picked.
            VocText(
                text = viewModel.selectedType.value?.name ?: "",
                color = "#FF131516".colorFromHex(),
                fontSize = sp(13),
                lineHeight = sp(16)
            )
            VocAsyncImage(
                model = R.mipmap.ic_reporter_arrow,
                modifier = Modifier
                    .padding(start = x(4))
                    .width(x(6))
                    .height(x(10))
            )
        }
    }

    @Composable
    fun SelectImageComposable() {
        Text(
            text = "图片",
            modifier = Modifier.padding(bottom = x(7)),
            color = "#131516".colorFromHex(),
            fontSize = sp(13),
            lineHeight = sp(16)
        )
        // With no images chosen only the add tile shows; once any exist the grid takes its place
        // and the tile is not drawn here.
        if (selectedImages.isNotEmpty()) {
            FileListPreviewComposable(dataList = selectedImages)
        } else {
            AddFileComposable(false)
        }
    }

    @Composable
    fun SelectVideoComposable() {
        Text(
            text = "视频",
            modifier = Modifier.padding(top = x(17), bottom = x(7)),
            color = "#131516".colorFromHex(),
            fontSize = sp(13),
            lineHeight = sp(16)
        )
        // Same switch as the image section, with the grid told the entries are videos.
        if (selectedVideos.isNotEmpty()) {
            FileListPreviewComposable(dataList = selectedVideos, isVideo = true)
        } else {
            AddFileComposable(true)
        }
    }

    //被提问记着
    @Composable
    fun SelectReporterComposable() {
        // Label switches with isAllReporter, like the action bar title.
        Text(
            text = if (isAllReporter.value) "@TA" else "@记者",
            modifier = Modifier.padding(top = x(17), bottom = x(7)),
            color = "#131516".colorFromHex(),
            fontSize = sp(13),
            lineHeight = sp(16)
        )
        // One card per loaded reporter, rendered by index through a closure bound to this
        // activity, then a trailing add tile only when the view model sets showAddReporter; with
        // no reporters the lone selection tile shows instead.
        if (viewModel.reporters.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(x(4))) {
                items(
                    viewModel.reporters.size,
                    itemContent = { ReporterQuestionSubmitActivitySelectReporterComposableClosure1x1(this@ReporterQuestionSubmitActivity)(this, it) }
                )
                if (viewModel.showAddReporter) {
                    item { ReporterQuestionSubmitActivitySelectReporterComposableClosure1x2(this@ReporterQuestionSubmitActivity)(this) }
                }
            }
        } else {
            SelectReporterItemComposable()
        }
    }


    @Composable
    fun SelectReporterItemComposable() {
        Box(
            Modifier
                .width(x(88))
                .height(x(114))
                .clip(RoundedCornerShape(x(3)))
                .background("#F7F8F9".colorFromHex())
                .border(0.5.dp, "#E0E3E6".colorFromHex(), RoundedCornerShape(x(3)))
                .noAnimateClick {
                    // Opens SelectReporterActivity with no extras, unlike the action bar link,
                    // which passes type 1.
                    startActivity<SelectReporterActivity>()
                }
        ) {
            // Chooses the icon by whether any reporters are loaded.
            VocAsyncImage(
                model = if (viewModel.reporters.isNotEmpty()) R.mipmap.ic_re_select_reporter else R.mipmap.ic_select_reporter,
                modifier = Modifier
                    .width(x(51))
                    .height(x(45))
                    .align(Alignment.Center)
            )
        }
    }

    fun isSelectedReporter(item: ReporterListBean.ReporterListItem?): Boolean {
        // Equality check against the view model's selection, so every highlight follows whatever
        // is stored there; a null item and a null selection compare equal.
        return item == viewModel.selectedReporter
    }

    @Composable
    fun ReporterItemComposable(item: ReporterListBean.ReporterListItem?) {
        // A null item draws nothing.
        item ?: return
        // Selected cards get a two-color vertical gradient and a warm border; others get a flat
        // single-color brush and a gray border, and the card click is a closure built from the
        // item and this activity.
        val brush = if (isSelectedReporter(item))
            Brush.verticalGradient(listOf("#FFFAECD3".colorFromHex(), "#FFFFFFFF".colorFromHex()))
        else Brush.verticalGradient(listOf("#FFF7F8F9".colorFromHex(), "#FFF7F8F9".colorFromHex()))
        Box(
            modifier = Modifier
                .width(x(88))
                .height(x(114))
                .clip(RoundedCornerShape(x(3)))
                .background(brush)
                .border(
                    0.5.dp,
                    (if (isSelectedReporter(item)) "#ECBA74" else "#E0E3E6").colorFromHex(),
                    RoundedCornerShape(x(3))
                )
                .noAnimateClick(ReporterQuestionSubmitActivityReporterItemComposableClosure1x1(item, this))
        ) {
            VocAsyncImage(
                model = item.avatar,
                modifier = Modifier
                    .padding(top = x(13))
                    .width(x(38))
                    .height(x(38))
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Crop,
                drawableResId = R.mipmap.pc_default_head
            )
            VocText(
                text = item.username ?: "",
                modifier = Modifier.padding(top = x(60)).align(Alignment.TopCenter)
            )
            VocText(
                text = item.description ?: "",
                modifier = Modifier.padding(top = x(78)).align(Alignment.TopCenter),
                color = "#FF92959A".colorFromHex(),
                fontSize = sp(9),
                textAlign = TextAlign.Center,
                lineHeight = sp(12),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The small corner icon shows the selection state and, when tapped, selects this
            // reporter directly through viewModel.selectReporter.
            VocAsyncImage(
                model = if (isSelectedReporter(item)) R.mipmap.ic_select_on else R.mipmap.ic_select_off,
                modifier = Modifier
                    .padding(x(5))
                    .width(x(13))
                    .height(x(13))
                    .clip(CircleShape)
                    .align(Alignment.TopEnd)
                    .noAnimateClick { viewModel.selectReporter(item) }
            )
        }
    }

    //提交按钮
    @Composable
    fun SubmitButtonComposable(columnScope: ColumnScope) {
        // Runs inside the caller's ColumnScope so align(CenterHorizontally) is available on the
        // Text modifier.
        with(columnScope) {
            Text(
                text = "提交",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = x(34), bottom = x(41))
                    .width(x(204))
                    .height(x(32))
                    .background(
                        Brush.horizontalGradient(listOf("#E1B280".colorFromHex(), "#C49057".colorFromHex())),
                        RoundedCornerShape(x(3))
                    )
                    .noAnimateClick {
                        // The click does not block the UI: it launches a coroutine on
                        // viewModel.scope whose block is a closure bound to this activity.
                        viewModel.scope.launch(
                            block = ReporterQuestionSubmitActivitySubmitButtonComposableClosure1x1x1(this@ReporterQuestionSubmitActivity)
                        )
                    },
                color = Color.White,
                fontSize = sp(14),
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                lineHeight = sp(32)
            )
        }
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent leaves everything as it was; otherwise newsId is replaced, and the view
        // model reloads with it and the "reporterId" extra, each defaulting to an empty string.
        intent?.apply {
            newsId = getStringExtra("newsId") ?: ""
            viewModel.reload(newsId, getStringExtra("reporterId") ?: "")
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty text, then no selected
     * type. Because isEmpty is used, text of only spaces passes. With no files it posts at once;
     * otherwise the upload popup runs and the next step is launched from onUploadSuccess.
     */
    internal suspend fun submit() {
        if (questionText.value.isEmpty()) {
            Toast.makeText(this, "请填写问题内容", Toast.LENGTH_SHORT).show()
            return
        }
        if (viewModel.selectedType.value == null) {
            Toast.makeText(this, "请选择问题类型", Toast.LENGTH_SHORT).show()
            return
        }
        // Both lists empty: the upload is skipped and the posted image and video fields keep
        // whatever imageUrls and videoUrl hold, empty unless an earlier upload filled them.
        if (selectedImages.isEmpty() && selectedVideos.isEmpty()) {
            submitComplaint()
            return
        }
        MultiFileUploadWithPopupView.startFilesUpload(
            this,
            selectedImages,
            selectedVideos,
            null,
            "wenjizhe",
            object : UploadCallback {
                override fun onUploadError(message: String?) {
                }
                override fun onUploadSuccess(
                    uploadedImageUrlList: List<String>,
                    uploadedVideoUrlList: List<String>,
                    uploadedAudioUrlList: List<String>
                ) {
                    // imageUrls stores the whole list as JSON text, e.g. ["a","b"]; for videos
                    // only the first URL is kept, so any further uploaded videos are not posted.
                    if (uploadedImageUrlList.isNotEmpty()) {
                        imageUrls = GsonUtils.toJson(uploadedImageUrlList)
                        TextUtils.join(",", uploadedImageUrlList)
                    }
                    if (uploadedVideoUrlList.isNotEmpty())
                        videoUrl = uploadedVideoUrlList[0]
                    // The callback is not a suspend context, so the follow-up step is launched on
                    // viewModel.scope.
                    viewModel.scope.launch(
                        block = ReporterQuestionSubmitActivitySubmitOnSuccessClosure2x1(this@ReporterQuestionSubmitActivity)
                    )
                }

            }
        )

    }
    // 记者id
    private fun getSelectedReporterId(): String {
        // Empty string when no reporter is selected or the selection has no id.
        return viewModel.selectedReporter?.id ?: ""
    }

    //全部记着id
    private fun getReporterIds(): String {
        // Comma-joined ids of every loaded reporter with null ids dropped, e.g. ids "3", null, "7"
        // give "3,7"; no reporters give an empty string.
        if (viewModel.reporters.isNotEmpty())
            return viewModel.reporters.mapNotNull { it.id }.joinToString(",")
        return ""
    }

    internal fun saveReporterId(reporter_id: String = "") {
        // The default empty string is passed through unchanged to the reporter service.
        SPIInstance.reporterService.saveReporterId(reporter_id)
    }

    internal suspend fun submitComplaint() {
        // Posts the current page state. In all-reporter mode categoryId is sent empty, otherwise
        // the selected type's id or empty; userId is read from stored user info under "uid".
        val response = XhnRmtApi.getService(XhnRmtKotlinApiInterface::class.java).submitReporterQuestion(
            userId = SharedPreferencesTools.getUserInfo("uid"),
            content = questionText.value,
            imageList = imageUrls,
            videoList = videoUrl,
            categoryId = if (isAllReporter.value) "" else viewModel.selectedType.value?.id ?: "",
            authorId = getSelectedReporterId(),
            newId = newsId,
            supportList = getReporterIds()
        )

        // All three failure kinds show the same retry toast and keep the form; only success
        // leaves, opening the user's question list and finishing this activity so back does not
        // return to the filled form.
        when (response) {
            is NetworkResponse.ApiError -> {
                Toast.makeText(this, "网络加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
            is NetworkResponse.NetworkError -> {
                Toast.makeText(this, "网络加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
            is NetworkResponse.Success -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()

                startActivity<MineQuestionActivity>()
                finish()
            }
            is NetworkResponse.UnknownError -> {
                Toast.makeText(this, "网络加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        }
    }

    internal val imageResultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.forEach {
                selectedVideos.add(it.realPath)
            }
        }

        override fun onCancel() {
        }
    }

    internal val videoResultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.forEach {
                selectedImages.add(it.realPath)
            }
        }

        override fun onCancel() {
        }
    }

    internal fun selectFile(isSelectVideo: Boolean = false) {
        // One permission is chosen from media kind and platform level: API 33 and up use
        // READ_MEDIA_VIDEO or READ_MEDIA_IMAGES, lower levels use WRITE_EXTERNAL_STORAGE for both
        // kinds.
        var permission = when {
            isSelectVideo && Build.VERSION.SDK_INT >= 33 -> Manifest.permission.READ_MEDIA_VIDEO // For API 33 and higher
            isSelectVideo -> Manifest.permission.WRITE_EXTERNAL_STORAGE // For API 32 and lower
            Build.VERSION.SDK_INT >= 33 -> Manifest.permission.READ_MEDIA_IMAGES // For image files on API 33 and higher
            else -> Manifest.permission.WRITE_EXTERNAL_STORAGE // For image files on API 32 and lower
        }

        // The request carries the "reporter_question" key, the single chosen permission, and a
        // closure built from the media kind and this activity.
        DeclarationPermissionManager.requestPermissions(
            this,
            "reporter_question",
            listOf(permission),
            ReporterQuestionSubmitActivitySelectFileClosure(isSelectVideo, this)
        )
    }

    @Composable
    override fun ActionBar() {
        // Layers three children in a Box: a back button row at the start, the title centered over
        // the full width, and the all-reporter link at the end.
        Box(
            modifier = Modifier
                .height(x(41))
                .padding(
                    start = x(13),
                    end = x(13),
                )
        ) {
            Row(
                modifier = Modifier
                    .height(x(41))
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_back),
                    contentDescription = "back_btn",
                    modifier = Modifier
                        .height(x(23))
                        .width(x(23))
                        .align(Alignment.CenterVertically)
                        .clickable { finish() },
                    contentScale = ContentScale.FillBounds
                )
            }
            VocText(
                text = getActionBarTitle(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = sp(15),
                textAlign = TextAlign.Center
            )
            // Hidden in all-reporter mode; otherwise tapping it opens SelectReporterActivity with
            // the extra type = 1.
            if (!isAllReporter.value)
                VocText(
                    text = "全部记者",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .noAnimateClick {
                            this@ReporterQuestionSubmitActivity.startActivity<SelectReporterActivity>(Pair("type", 1))
                        },
                    color = "#AE6119".colorFromHex(),
                    fontSize = sp(12),
                    textAlign = TextAlign.Center
                )
        }
    }

}
