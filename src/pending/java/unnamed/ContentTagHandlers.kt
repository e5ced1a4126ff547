/*
 * Supplies an HTML tag handler that, when the marker tag opens, replaces the XML reader's content
 * handler with an EditableContentHandler wrapping the previous handler and the output text.
 */
package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

object ContentTagHandlers {

  val contentTagHandler: Html.TagHandler = object : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {

      // Closing tags, other tags and null arguments leave the reader unchanged.
      if (xmlReader != null && output != null && opening && tag == "ContentHandlerReplacementTag") {
        val currentContentHandler = xmlReader.contentHandler
        val editableContentHandler = EditableContentHandler(currentContentHandler, output)
        xmlReader.contentHandler = editableContentHandler
      }
    }
  }

}
