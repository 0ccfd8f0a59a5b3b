package cn.com.elrotor.composebase;

/**
 * Application lifecycle hooks, called by ComposeBaseApplication in ServiceLoader order:
 * onEarlyInit and onPreCreate in every process, then onCreate (isMainProcess lets an
 * implementation skip work in secondary processes) or, in a sub-process, onSubProcessInit.
 */
public interface IApplicationInitHandler {
    void onEarlyInit(ComposeBaseApplication composeBaseApplication);
    void onPreCreate(ComposeBaseApplication composeBaseApplication);
    void onCreate(ComposeBaseApplication composeBaseApplication, boolean isMainProcess);
    void onSubProcessInit(ComposeBaseApplication composeBaseApplication);

}
