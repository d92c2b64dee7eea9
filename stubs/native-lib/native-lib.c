/*
 * Stand-in for the app's own native library "native-lib". It is not the original: every
 * "static native String" that a class of the app declares answers with a setting read from the
 * file that the system property "stubs.settings" names (stubs/settings.properties by default).
 * A key "<SimpleClassName>.<method>" wins over the plain "<method>".
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static jstring lookup(JNIEnv *env, const char *mangledClass, const char *method) {
    const char *simple = strrchr(mangledClass, '_');
    simple = simple ? simple + 1 : mangledClass;
    char path[4096] = "stubs/settings.properties";
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring name = (*env)->NewStringUTF(env, "stubs.settings");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, name);
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(path, sizeof path, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
    char classKey[256], line[4096], found[4096] = "";
    int foundClassKey = 0;
    snprintf(classKey, sizeof classKey, "%s.%s", simple, method);
    FILE *file = fopen(path, "r");
    if (file == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), path);
        return NULL;
    }
    while (fgets(line, sizeof line, file) != NULL) {
        line[strcspn(line, "\r\n")] = 0;
        char *eq = strchr(line, '=');
        if (line[0] == '#' || eq == NULL) continue;
        *eq = 0;
        if (strcmp(line, classKey) == 0) {
            snprintf(found, sizeof found, "%s", eq + 1);
            foundClassKey = 1;
        } else if (!foundClassKey && strcmp(line, method) == 0) {
            snprintf(found, sizeof found, "%s", eq + 1);
        }
    }
    fclose(file);
    return (*env)->NewStringUTF(env, found);
}

#define NATIVE(cls, method) \
    JNIEXPORT jstring JNICALL Java_##cls##_##method(JNIEnv *env, jclass c) { return lookup(env, #cls, #method); }

NATIVE(ir_sydebex_Customers_EncodeDecodeAES, gethello)
NATIVE(ir_sydebex_Customers_EncodeDecodeAES, gethello2)
NATIVE(ir_sydebex_Customers_LoginActivity, getAct)
NATIVE(ir_sydebex_Customers_LoginActivity, getCredentialPone)
NATIVE(ir_sydebex_Customers_LoginActivity, getCredentialPtwo)
NATIVE(ir_sydebex_Customers_LoginActivity, getUrl)
NATIVE(ir_sydebex_Customers_MenuActivity, getAct)
NATIVE(ir_sydebex_Customers_MenuActivity, getUrl)
NATIVE(ir_sydebex_Customers_OtpActivity, getAct)
NATIVE(ir_sydebex_Customers_OtpActivity, getAplcmain)
NATIVE(ir_sydebex_Customers_OtpActivity, getCredentialPone)
NATIVE(ir_sydebex_Customers_OtpActivity, getCredentialPtwo)
NATIVE(ir_sydebex_Customers_OtpActivity, getUrl)
NATIVE(ir_sydebex_Customers_SavedPassLoginActivity, getAct)
NATIVE(ir_sydebex_Customers_SavedPassLoginActivity, getAplc)
NATIVE(ir_sydebex_Customers_SavedPassLoginActivity, getAplcmain)
NATIVE(ir_sydebex_Customers_SavedPassLoginActivity, getCredentialPone)
NATIVE(ir_sydebex_Customers_SavedPassLoginActivity, getCredentialPtwo)
NATIVE(ir_sydebex_Customers_SavedPassLoginActivity, getUrl)
NATIVE(ir_sydebex_Customers_TransListReportActivity, getAct)
NATIVE(ir_sydebex_Customers_TransListReportActivity, getUrl)
NATIVE(ir_sydebex_Customers_TransListReportDetailActivity, getAct)
NATIVE(ir_sydebex_Customers_TransListReportDetailActivity, getUrl)
NATIVE(ir_sydebex_Customers_UpdateActivity, getAplc)
NATIVE(ir_sydebex_Customers_UpdateActivity, getAplcmain)
NATIVE(ir_sydebex_Customers_UpdateActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_account_AccountFragment, getAct)
NATIVE(ir_sydebex_Customers_ui_account_AccountFragment, getAplc)
NATIVE(ir_sydebex_Customers_ui_account_AccountFragment, getAplcmain)
NATIVE(ir_sydebex_Customers_ui_account_AccountFragment, getOpenUrl)
NATIVE(ir_sydebex_Customers_ui_account_AccountFragment, getUrl)
NATIVE(ir_sydebex_Customers_ui_account_CustomerFinanceReportActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_account_CustomerFinanceReportActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_account_CustomerWithdrawalsActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_account_CustomerWithdrawalsActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_account_MyCreditsActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_account_MyCreditsActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_account_PayInstallmentsActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_account_PayInstallmentsActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_account_PayInstallmentsDetailedActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_account_PayInstallmentsDetailedActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_account_PayTransDetailActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_account_adapter_TransFRdetailAdapter, getUrl)
NATIVE(ir_sydebex_Customers_ui_evrato_EvratoFragment, getAct)
NATIVE(ir_sydebex_Customers_ui_evrato_EvratoFragment, getAplc)
NATIVE(ir_sydebex_Customers_ui_evrato_EvratoFragment, getAplcmain)
NATIVE(ir_sydebex_Customers_ui_evrato_EvratoFragment, getUrl)
NATIVE(ir_sydebex_Customers_ui_sale_OrdersListActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_sale_OrdersListActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_sale_PayOrderListAdapterActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_sale_SaleFragment, getAct)
NATIVE(ir_sydebex_Customers_ui_sale_SaleFragment, getAplc)
NATIVE(ir_sydebex_Customers_ui_sale_SaleFragment, getAplcmain)
NATIVE(ir_sydebex_Customers_ui_sale_SaleFragment, getOpenUrl)
NATIVE(ir_sydebex_Customers_ui_sale_SaleFragment, getUrl)
NATIVE(ir_sydebex_Customers_ui_sale_adapter_OrdersListAdapter, getUrl)
NATIVE(ir_sydebex_Customers_ui_sale_adapter_SaleFGAdapter, getUrl)
NATIVE(ir_sydebex_Customers_ui_service_LastSMSActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_service_LastSMSActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_service_NewsActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_service_NewsActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_service_RequestsCrmListActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_service_RequestsCrmListActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_service_ServiceFragment, getAct)
NATIVE(ir_sydebex_Customers_ui_service_ServiceFragment, getAplc)
NATIVE(ir_sydebex_Customers_ui_service_ServiceFragment, getAplcmain)
NATIVE(ir_sydebex_Customers_ui_service_ServiceFragment, getUrl)
NATIVE(ir_sydebex_Customers_ui_service_SubmitRequestActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_service_SubmitRequestActivity, getUrl)
NATIVE(ir_sydebex_Customers_ui_service_SubmitRequestP2Activity, getAct)
NATIVE(ir_sydebex_Customers_ui_service_SubmitRequestP2Activity, getUrl)
NATIVE(ir_sydebex_Customers_ui_service_TrackingCrmListActivity, getAct)
NATIVE(ir_sydebex_Customers_ui_service_TrackingCrmListActivity, getUrl)
