// Stand-in for the support SDK's help-center item (the SDK, Zendesk's Guide, is served by no registry
// here): a section or an article of the help center, as the help list shows it.
package zendesk.support;

public interface HelpItem {
    String getName();
}
