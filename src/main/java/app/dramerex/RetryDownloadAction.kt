package app.dramerex

/** 无参动作（返回、重试、取消等回调） */
typealias RetryDownloadAction = () -> Unit
