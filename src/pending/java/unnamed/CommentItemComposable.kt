/*
 * Composable item content that, for the comment at the given index, emits a column with an
 * ActionsSection and, when the comment has replies, a clickable box holding a row of icon and
 * reply count text. The merged changed flags for scope and index decide whether anything is
 * emitted. Each layout node repeats one sequence of composer calls, and every group and node is
 * closed in reverse order of opening.
 */
package unnamed

import androidx.compose.runtime.Composer

import com.dalnoren.sdk.domain.model.Comment

class CommentItemComposable(
    comments: ArrayList<Comment>,
    val actions: CommentActions,
) : (x1c, Int, Composer, Int) -> Unit {
    /**
     * This is the same ArrayList passed in, read by index, so an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    val comments: List<Comment> = comments

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        scope: x1c,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // When bits 1–2 of changed are clear, 4 or 2 is ORed in depending on M(scope): changed 0
        // with M true gives 4.
        var mutableChanged =
            if ((changed and 6) == 0) {
                (if (composer.M(scope)) 4 else 2) or changed
            } else {
                changed
            }
        // Bits 4–5 do the same for index with 32 or 16, so changed 0 with M and e both false ends
        // at 18.
        if ((changed and 0b110000) == 0) {
            mutableChanged = mutableChanged or (if (composer.e(index)) 32 else 16)
        }
        // The second argument is false only when the masked bits equal 146 (bits 1, 4, 7 set, bit
        // 0 clear); for 18 it is true. When r returns false, only G runs.
        if (composer.r(mutableChanged and 1, (mutableChanged and 0b10010011) != 0b10010010)) {
            val comment: Comment = comments[index]
            composer.N(874143857)
            val companion = mae.a.b

            // column holding the comment and its reply count
            val columnModifier = i5l.f(companion, 1.0f)
            val columnPolicy = ij3.a(nj0.c, zp.a.m, composer, 0)
            val columnHash = composer.n()
            // The long from n() is folded to an int by XOR of its halves: 0x1_00000002 gives 3.
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = composer.p()
            val materializedColumn = tm4.c(columnModifier, composer)
            val nodeFactory = jm4.a.b_4
            // A null from l() calls dl4.b() and then throws, so the node steps below need a
            // non-null value.
            if (composer.l() == null) {
                dl4.b()
                throw NullPointerException()
            }
            // C opens the node; g() picks F with the node factory or q(), and a matching t()
            // closes it after its children.
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            val setMeasurePolicy = jm4.a.g_3
            cqn.c(composer, columnPolicy, setMeasurePolicy)
            val setLocals = jm4.a.f_3
            cqn.c(composer, columnLocals, setLocals)
            val setKeyHash = jm4.a.j
            // The key hash is written through bp.a only when g() is true or y() differs from it.
            if (composer.g() || composer.y() != columnKeyHash) {
                bp.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = jm4.a.d_3
            cqn.c(composer, materializedColumn, setModifier)

            ActionsSection(
                actions,
                comment,
                i5l.f(companion, 1.0f),
                false,
                0L,
                null,
                composer,
                384,
                56,
            )
            val replies = comment.replyCount
            composer.N(526019136)
            // A reply count of zero or less skips the box and row; the H after this block still
            // closes the N above.
            if (replies > 0) {
                // replies is passed both as the count and as the single format argument.
                val txt =
                    zsl.c(
                        2132019781,
                        2132019782,
                        replies,
                        arrayOf<Any>(replies),
                        composer,
                    )
                val linkPadding = o99.l(companion, 56.0f, 0.0f, 0.0f, 0.0f, 14)
                val role = ogj(0)

                composer.N(526038272)
                // The stored click lambda from y() is reused unless z reports a change in actions
                // or comment or Composer.Empty shows nothing is stored; then a new
                // OpenRepliesLambda is stored with s.
                val clickChanged = composer.z(actions) or composer.z(comment)
                var onClick = composer.y()
                val empty = Composer.Empty
                if (clickChanged || onClick === empty) {
                    onClick = OpenRepliesLambda(actions, comment)
                    composer.s(onClick)
                }
                composer.H()
                val clickableModifier =
                    i5l.a(y93.c(linkPadding, false, null, role, onClick as () -> Unit, 11), uc2.c, uc2.d)

                composer.N(526051236)
                // Same caching pattern for the semantics lambda, rebuilt when M reports txt
                // changed.
                val labelChanged = composer.M(txt)
                var semantics = composer.y()
                if (labelChanged || semantics === empty) {
                    semantics = RepliesSemanticsLambda(txt)
                    composer.s(semantics)
                }
                composer.H()
                val linkModifier = z6k.b(clickableModifier, true, semantics as (Any?) -> Unit)

                // box wrapping the clickable reply link
                val boxPolicy = ev1.d(zp.a.b, false)
                val boxHash = composer.n()
                val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.p()
                val materializedBox = tm4.c(linkModifier, composer)
                if (composer.l() == null) {
                    dl4.b()
                    throw NullPointerException()
                }
                composer.C()
                if (composer.g()) {
                    composer.F(nodeFactory)
                } else {
                    composer.q()
                }
                cqn.c(composer, boxPolicy, setMeasurePolicy)
                cqn.c(composer, boxLocals, setLocals)
                if (composer.g() || composer.y() != boxKeyHash) {
                    bp.a(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                cqn.c(composer, materializedBox, setModifier)

                // row with the reply icon and the reply count text
                val rowModifier = o99.l(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13)
                val verticalAlignment = zp.a.k
                val rowPolicy = mjj.a(nj0.a, verticalAlignment, composer, 48)
                val rowHash = composer.n()
                val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.p()
                val materializedRow = tm4.c(rowModifier, composer)
                if (composer.l() == null) {
                    dl4.b()
                    throw NullPointerException()
                }
                composer.C()
                if (composer.g()) {
                    composer.F(nodeFactory)
                } else {
                    composer.q()
                }
                cqn.c(composer, rowPolicy, setMeasurePolicy)
                cqn.c(composer, rowLocals, setLocals)
                if (composer.g() || composer.y() != rowKeyHash) {
                    bp.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                cqn.c(composer, materializedRow, setModifier)

                val iconModifier = i5l.p(companion, 18.0f)
                toa.b(gsg.a(2131231985, 0, composer), null, iconModifier, ppf.a(composer).a, composer, 432, 0)
                uf4.b(i5l.t(companion, 4.0f), composer)
                fnm.d(
                    txt,
                    null,
                    ppf.a(composer).a,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    crf.d(ppf.d(composer).e),
                    composer,
                    0,
                    0,
                    131066,
                )
                // These close the row and then the box, reversing their opening order.
                composer.t()
                composer.t()
            }
            composer.H()
            // Closes the column node; the final H closes the group opened by the first N.
            composer.t()
            composer.H()
        } else {
            composer.G()
        }
    }
}
