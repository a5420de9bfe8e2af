package com.zoho.platform.businesslogic.obf

/** Where the text-to-speech engine of a screen is. */
enum class SpeechState { IDLE, SPEAKING, PAUSED, STOPPED, COMPLETED, ERROR }
