/* Stand-in for the engine's native library, which takes the screenshot through the renderer. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_javascript_BridgeAndroid_BeginTakeScreenShot(
        JNIEnv *env, jclass bridge, jstring json) {
    const char *text = (*env)->GetStringUTFChars(env, json, NULL);
    fprintf(stderr, "BeginTakeScreenShot(\"%s\")\n", text);
    (*env)->ReleaseStringUTFChars(env, json, text);
}
