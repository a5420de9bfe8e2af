package app.trace

/** What started a method run: the app start, a call from another method, or a subscriber. */
enum class TriggerSource { ON_START, METHOD_CALL, SUBSCRIBER }
