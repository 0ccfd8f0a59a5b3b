package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory;

/**
 * @Description: 接口加载完成事件
 */
public class AppConfigFinishEvent {
}
