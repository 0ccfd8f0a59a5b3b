/*
 * Saves two departments through the helper's cached DAO under Robolectric. It then checks that a
 * query on the gov_id column returns only the row whose value matches.
 */
package cn.com.elrotor.mobile.zhengwu

import cn.com.elrotor.mobile.zhengwu.db.ZhengwuDBHelper
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_department
import com.j256.ormlite.dao.RuntimeExceptionDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The local zhengwu database: a department kept there is found again by its gov_id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZhengwuDBHelperTest {
    @Test
    fun departmentIsCachedAndFoundByGovId() {
        val dao: RuntimeExceptionDao<Wenzheng_department, Int> =
            ZhengwuDBHelper.getInstance(RuntimeEnvironment.getApplication()).getCachedDao(Wenzheng_department::class.java)
        dao.create(Wenzheng_department().apply { setGov_id("301"); setGov_name("市交通运输局") })
        dao.create(Wenzheng_department().apply { setGov_id("302"); setGov_name("市教育局") })
        // The two rows differ only in gov_id and name. If the query matched loosely, the list
        // would hold both names or the wrong one.
        assertEquals(listOf("市教育局"), dao.queryForEq("gov_id", "302").map { it.gov_name })
    }
}
