/*
 * Parses a block that continues while lines stay indented by at least offset, collecting children
 * in a VisitableNode that is its output. For an indented line, tryMatch continues at the line's
 * column plus offset, so column 2 with offset 4 resumes at 6; a blank line continues only once the
 * block has a child, and anything else returns null to end the block. matches accepts every node.
 */
package unnamed;

public final class SkipAheadNode extends ResponseBase {
   public final int offset;
   public final VisitableNode buffer = new VisitableNode();
   public boolean matchedMessage;

   public SkipAheadNode(int offset) {
      this.offset = offset;
   }

   @Override
   public final boolean isInteractive() {
      return true;
   }

   @Override
   public final boolean matches(Visitable outputNode) {
      if (this.matchedMessage) {
         Visitable parent = (Visitable)this.buffer.parent;
         return true;
      } else {
         return true;
      }
   }

   @Override
   public final Visitable getOutput() {
      return this.buffer;
   }

   @Override
   public final ContinueResult tryMatch(LineState buffer) {
      if (buffer.blank) {
         if (this.buffer.firstChild != null) {
            Visitable active = buffer.activeParser().getOutput();
            this.matchedMessage = active instanceof ParagraphNode || active instanceof VisitableNode;
            return ContinueResult.atIndex(buffer.nextIndex);
         }
      } else if (buffer.indent >= this.offset) {
         int newStartIndex = buffer.column + this.offset;
         return new ContinueResult(-1, newStartIndex, false);
      }

      return null;
   }
}
