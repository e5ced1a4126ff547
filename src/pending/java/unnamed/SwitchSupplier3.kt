/*
 * Does one of six jobs on target, chosen by kind, and returns the result. Kind 0 refreshes a
 * clickable node's indication factory, 1 looks up the guidelines element, 2 builds a SQLite open
 * helper, 3 runs a pending action, 4 converts a comment reply, and any other value reads a state
 * value. Target must have the type that its kind expects, or the cast throws ClassCastException.
 */
package unnamed

import android.database.sqlite.SQLiteOpenHelper

import com.dalnoren.sdk.domain.model.Comment

import java.io.File
import java.util.Objects

class SwitchSupplier3(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val node = target as ClickableNode
                val indication = LocalReader.read(node, IndicationLocals.current) as IndicationSpec
                // An indication that is not a factory is reported through ErrorChecks.fail before
                // the cast below.
                if (indication !is IndicationFactory) {
                    ErrorChecks.fail(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                            + indication
                    )
                }
                val previous = node.indicationFactory
                val factory = indication as IndicationFactory
                node.indicationFactory = factory
                // A changed factory drops the current indication node and sets it up again.
                if (previous != null && factory != previous) {
                    val indicationNode = node.indicationNode
                    // The node is reset when it has an indication node or when lazy indication is
                    // off. With lazy indication on and no node yet, creation stays deferred.
                    if (indicationNode != null || !node.lazyIndication) {
                        if (indicationNode != null) {
                            node.undelegate(indicationNode)
                        }
                        node.indicationNode = null
                        node.initIndication()
                    }
                }
                return Unit
            }

            1 -> return (target as NamedElementProvider).get("guidelines")
            2 -> {
                val factory = target as DatabaseOpenHelper
                val name = factory.name
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only for a named database with that option set.
                // A null name goes to the else branch, which on Android opens an in-memory
                // database.
                if (name != null && factory.useNoBackupDirectory) {
                    val context = factory.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    // requireNonNull throws NullPointerException if the context reports no such
                    // directory.
                    val file = File(Objects.requireNonNull(noBackupFilesDir), name)
                    val absolutePath = file.absolutePath
                    helper = DatabaseOpenHelper.OpenHelper(
                        factory.context,
                        absolutePath,
                        DatabaseOpenHelper.DatabaseRef(),
                        factory.callback,
                        factory.allowDataLoss
                    )
                } else {
                    helper = DatabaseOpenHelper.OpenHelper(
                        factory.context,
                        factory.name,
                        DatabaseOpenHelper.DatabaseRef(),
                        factory.callback,
                        factory.allowDataLoss
                    )
                }
                // The write-ahead logging setting is applied to whichever helper was built.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                return helper
            }

            3 -> {
                (target as PendingAction).run()
                return Unit
            }

            4 -> return CommentReplies.toItem(target as Comment.Reply)
            else -> return (target as ValueSource).state.value
        }
    }
}
