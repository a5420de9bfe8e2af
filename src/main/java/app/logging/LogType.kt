package app.logging

/**
 * The kind of call a method log entry records.
 */
enum class LogType {
    EXPRESSION
}
