package app.state

/** The state of a tab or pager item that its views follow (TabEvent, ZPPagerEvent). */
abstract class Action
