package unnamed

/** The event BaseActivity subscribes every activity to through EventBus. */
class MessageWrap
