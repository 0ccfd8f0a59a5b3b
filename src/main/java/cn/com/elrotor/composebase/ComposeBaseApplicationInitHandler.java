/*
 * Registered through AutoService as an IApplicationInitHandler, so the application finds it in its
 * ServiceLoader pass. Only onCreate does any work, and only in the main process: it forces
 * SchemeHandlerInstance to be built, which loads every ISchemeHandler at startup rather than on
 * the first dispatch.
 */
package cn.com.elrotor.composebase;

import cn.com.elrotor.composebase.autoservice.handlers.SchemeHandlerInstance;

import com.google.auto.service.AutoService;

@AutoService(IApplicationInitHandler.class)
public class ComposeBaseApplicationInitHandler implements IApplicationInitHandler {
    @Override
    public void onCreate(ComposeBaseApplication app, boolean isMainProcess) {
        // 主进程才注册scheme路由
        if (isMainProcess) {
            //需要启动就需要执行的这个。
            SchemeHandlerInstance.getInstance();
        }
    }

    @Override
    public void onEarlyInit(ComposeBaseApplication composeBaseApplication) {

    }

    @Override
    public void onPreCreate(ComposeBaseApplication composeBaseApplication) {
    }

    @Override
    public void onSubProcessInit(ComposeBaseApplication composeBaseApplication) {
    }
}
