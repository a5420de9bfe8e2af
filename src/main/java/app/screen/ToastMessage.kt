/*
 * Carries a toast's optional text together with its display duration.
 */
package app.screen

import com.zoho.desk.platform.proto.businessLogic.ShowToast

public class ToastMessage(val message: String?, val duration: ShowToast.ZPToastDuration)
