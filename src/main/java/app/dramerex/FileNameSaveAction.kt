package app.dramerex

/** 文件名弹窗（类型 0）的保存回调，参数为输入的文件名 */
typealias FileNameSaveAction = (Any?) -> Any?
