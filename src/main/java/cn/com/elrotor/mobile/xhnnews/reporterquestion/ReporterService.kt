/*
 * Implements IReporterService through AutoService by writing the chosen reporter id to common
 * preferences; each call replaces the stored value.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.IReporterService
import com.google.auto.service.AutoService

/**
 * 提问页点选的记者 id，存在公共偏好里（键 reporter_id）
 */
@AutoService(IReporterService::class)
class ReporterService : IReporterService {
    override fun saveReporterId(reporterId: String) {
        SharedPreferencesTools.setCommonString("reporter_id", reporterId)
    }
}
