package progress

/**
 * The loading dialog a patch run may update while it downloads. Patcher.processPatch takes it but
 * the start-up sequence passes none.
 */
class ProgressDialogHolder
