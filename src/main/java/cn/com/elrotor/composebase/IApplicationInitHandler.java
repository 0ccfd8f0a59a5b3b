package cn.com.elrotor.composebase;

/**
 * Application lifecycle hooks; isMainProcess lets an implementation skip work in secondary
 * processes.
 */
public interface IApplicationInitHandler {
    void onInit(ComposeBaseApplication composeBaseApplication,boolean isMainProcess );
    void onBaseContextAttached(ComposeBaseApplication composeBaseApplication);
    void onTerminate(ComposeBaseApplication composeBaseApplication);

}
