/*
 * Lists fixed test locations and, when one is tapped, makes it the current city in the shared
 * requiredInfo object of KotlinCoroutineBaseNetworkApi. The activity draws one text row per entry
 * of locations. A tap writes that entry's fields into requiredInfo, posts a LocationSuccessEvent
 * on RxBus, shows a short toast naming the city and closes the screen. The activity keeps no
 * selection of its own, so the chosen location lives only in requiredInfo.
 */
package cn.com.elrotor.mobile.network.environment

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.composebase.rxbus.RxBus

/**
 * 文件描述：测试地理位置
 */
class TestLocationActivity : BaseComposeActivity() {

    /**
     * Each entry holds every value as a string, coordinates and the six-digit code included, in
     * the constructor order shown. Rows appear in list order, so reordering entries reorders the
     * screen. There are 18 entries, and each row shows the entry's city value.
     */
    val locations = listOf(
        TestLocation("长沙", "岳麓区", "湖南省长沙市岳麓区岳麓大道233号",
            "28.229833004082504",
            "112.94813399999997",
            "430100"
        ),

        TestLocation("株洲", "天元区", "湖南省株洲市天元区泰山路60号",
            "27.828543989636817",
            "113.14374999999997",
            "430200"
        ),

        TestLocation("湘潭", "岳塘区", "湖南省湘潭市岳塘区晓塘中路辅路",
            "27.83066298970205",
            "112.94329199999999",
            "430300"
        ),

        TestLocation("衡阳", "蒸湘区", "湖南省衡阳市蒸湘区解放大道28",
            "26.899332977076025",
            "112.57126999999998",
            "430400"
        ),

        TestLocation("邵阳", "大祥区", "湖南省邵阳市大祥区G207(西湖路)",
            "27.231435977784",
            "111.46231799999997",
            "430500"
        ),

        TestLocation("岳阳", "岳阳楼区", "湖南省岳阳市岳阳楼区花板桥路69号",
            "29.3719850239107",
            "113.13090299999999",
            "430600"
        ),

        TestLocation("常德", "武陵区", "湖南省常德市武陵区沅安路",
            "29.031681029351123",
            "111.69879799999997",
            "430700"
        ),

        TestLocation("益阳", "赫山区", "湖南省益阳市赫山区海棠路468",
            "28.566944017420436",
            "112.35246399999998",
            "430900"
        ),

        TestLocation("娄底", "娄星区", "湖南省娄底市娄星区",
            "27.699330985943206",
            "111.98597799999997",
            "431300"
        ),

        TestLocation("郴州", "北湖区", "湖南省郴州市北湖区青山巷",
            "25.77095899627124",
            "113.00946199999998",
            "431000"
        ),

        TestLocation("永州", "冷水滩区", "湖南省永州市冷水滩区舜皇路",
            "26.43291598207643",
            "111.60235599999999",
            "431100"
        ),

        TestLocation("怀化", "鹤城区", "湖南省怀化市鹤城区湖天北大道",
            "27.561885982670674",
            "109.99382399999999",
            "431200"
        ),

        TestLocation("湘西", "吉首市", "湖南省湘西土家族苗族自治州吉首市青云路",
            "28.306900007166412",
            "109.73741499999997",
            "433100"
        ),

        TestLocation("张家界", "永定区", "湖南省张家界市永定区南庄路30",
            "29.12585202954028",
            "110.48256999999997",
            "430800"
        ),

        TestLocation("北京", "西城区", "北京市西城区大木仓胡同43号",
            "39.917702",
            "116.373798",
            "110105"
        ),

        TestLocation("上海", "长宁区", "上海市长宁区定西路1560",
            "31.224448",
            "121.428207",
            "310105"
        ),

        TestLocation("广州", "荔湾区", "广东省广州市荔湾区周门路11号之2",
            "23.13584",
            "113.247509",
            "440103"
        ),

        TestLocation("南宁", "永宁", "广西省永宁区",
            "22.7270637145",
            "108.440998113",
            "530000"
        )
    )

    override fun getActionBarTitle(): String {

        // The title is fixed and does not change with the selected location.
        return "地理位置测试点"
    }

    /**
     * The Column fills the screen and scrolls vertically, so every entry stays reachable when the
     * rows are taller than the screen. rememberScrollState(0) starts at the top and keeps the
     * offset across recompositions.
     */
    @Composable
    override fun Body() {
        //加载地演示点集合的Activity
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState(0))
        ) {
            // index and location always name the same entry. The click handler reads through
            // locations[index], which works because locations is never modified.
            for ((index, location) in locations.withIndex()) {
                // Each entry gets one full-width tappable row. Padding is applied after clickable,
                // so the padded area is also part of the touch target.
                VocText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The !! throws a NullPointerException on tap if requiredInfo is null.
                            // In that case no event is posted, no toast is shown and the screen
                            // stays open.
                            val requiredInfo = KotlinCoroutineBaseNetworkApi.requiredInfo
                            // Arguments are positional, so their order must match the parameter
                            // order of setCurrentCity. city is passed twice, filling two separate
                            // parameters with the same value. Every value stays a string,
                            // including latitude and longitude.
                            requiredInfo!!.setCurrentCity(
                                locations[index].province,
                                locations[index].latitude,
                                locations[index].longitude,
                                locations[index].district,
                                locations[index].city,
                                locations[index].city,
                                locations[index].district,
                                locations[index].address,
                                locations[index].adcode,
                            )
                            // The event is posted only after setCurrentCity, so any subscriber
                            // that reads requiredInfo on this event sees the new location.
                            RxBus.getInstance().post(LocationSuccessEvent())
                            // The toast uses the activity as its context and names the city that
                            // was just applied.
                            Toast.makeText(
                                this@TestLocationActivity,
                                "当前位置切换到${locations[index].city}",
                                Toast.LENGTH_SHORT
                            ).show();
                            // Closing the activity returns to the previous screen right after a
                            // pick. The toast stays visible because it is not part of the
                            // activity's window.
                            this@TestLocationActivity.finish()

                        }
                        .padding(
                            horizontal = (13.x),
                            vertical = (10).x
                        ),
                    text = location.city
                )
            }
        }
    }
}
