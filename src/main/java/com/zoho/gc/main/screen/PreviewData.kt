/*
 * Wraps one CameraController in a data class, which gives it generated equals and copy.
 */
package com.zoho.gc.main.screen

import androidx.camera.view.CameraController

data class PreviewData(val cameraController: CameraController)
