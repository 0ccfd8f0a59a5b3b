/*
 * Shows a dialog listing phone numbers and dials the one tapped. showTellDialog inflates the
 * dialog layout and binds the numbers to a RecyclerView through a PoiDialogRvAdapter kept in the
 * companion. On a tap it passes the number to dialNumber and closes the dialog.
 */
package com.evnedor.wxhn.gaodemap.lifeservice

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnedor.wxhn.gaodemap.R

/**
 * 生活服务 电话查询弹窗
 */
class PoiTellDialog {

    companion object {

        @SuppressLint("InflateParams")
        fun showTellDialog(context: Context, tellList: ArrayList<String>) {
            // 构造弹窗
            val tellDialog = Dialog(context, R.style.PoiTellDialogStyle)
            tellDialog.setContentView(
                LayoutInflater.from(context).inflate(R.layout.dialog_poi_tell, null)
            )

            // The !! throws if the inflated layout has no RecyclerView with this id.
            val mRecyclerView = tellDialog.findViewById<RecyclerView>(R.id.mRecyclerView)!!
            // Each call replaces the shared adapter; the click listener below reads the tapped
            // number through its own adapter parameter.
            mAdapter = PoiDialogRvAdapter(R.layout.item_poi_dialog_rv_layout, tellList)
            mRecyclerView.setHasFixedSize(true)
            mRecyclerView.layoutManager = LinearLayoutManager(context)
            mRecyclerView.adapter = mAdapter

            // 列表项 点击事件监听：拨打所点的号码并关闭弹窗
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val tellNumber = adapter.data[position] as String
                dialNumber(context, tellNumber)
                tellDialog.dismiss()
            }

            // 展示弹窗
            tellDialog.show()
        }

        /**
         * 根据电话号码打开拨号界面
         *
         * number：电话号码
         *
         */
        fun dialNumber(context: Context, number: String) {
            try {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$number")
                }
                // ACTION_DIAL only opens the dialer with the number filled in and places no call;
                // any exception from startActivity is printed and the method returns.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private lateinit var mAdapter: PoiDialogRvAdapter
    }
}
