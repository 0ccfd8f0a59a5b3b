/*
 * One call stores a reporter id string.
 */
package cn.com.elrotor.mobile.common.services

/**
 * 问记者：提问页记下点选的记者
 */
interface IReporterService {
    fun saveReporterId(reporterId: String)
}
