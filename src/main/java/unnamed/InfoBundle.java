/*
 * A value object with equality, hashing and text output built over its four fields: options, a tag
 * map, a listener set and an optional template. The mask constructor fills in defaults and then
 * delegates to the full constructor, which does all the field assignment.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {

    public final BundleOptions options;
    public final Map<String, Object> tags;
    public final Set<Object> listeners;
    public TemplateRef template;

    public InfoBundle(BundleOptions options, LinkedHashMap linkedHashMap, TemplateRef templateRef, int i) {
        // Each set bit of i replaces an argument with a default: 1 gives BundleOptions(0), 2 an
        // empty map and 8 a null template, so i = 3 keeps only templateRef. The listener set is
        // always a new empty LinkedHashSet, whatever i holds.
        this(
                (i & 1) != 0 ? new BundleOptions(0) : options,
                (i & 2) != 0 ? new LinkedHashMap() : linkedHashMap,
                new LinkedHashSet(),
                (i & 8) != 0 ? null : templateRef
        );
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoBundle)) {
            return false;
        }
        InfoBundle infoBundle = (InfoBundle) obj;
        return Checks.areEqual(this.options, infoBundle.options)
                && Checks.areEqual(this.tags, infoBundle.tags)
                && Checks.areEqual(this.listeners, infoBundle.listeners)
                && Checks.areEqual(this.template, infoBundle.template);
    }

    public int hashCode() {
        // The fields fold in the order options, tags, listeners, each step multiplied by 31, and
        // the template adds its id, or 0 when it is null.
        int hashCode = (this.listeners.hashCode() + ((this.tags.hashCode() + (this.options.hashCode() * 31)) * 31)) * 31;
        TemplateRef templateRef = this.template;
        return hashCode + (templateRef == null ? 0 : Integer.hashCode(templateRef.id));
    }

    public String toString() {
        return "InfoBundle(options=" + this.options + ", tags=" + this.tags + ", listeners=" + this.listeners + ", template=" + this.template + ')';
    }

    public InfoBundle(BundleOptions options, Map tagList, Set listeners, TemplateRef template) {
        // The getClass() calls throw NullPointerException on null options or tags; listeners and
        // template are stored unchecked.
        options.getClass();
        tagList.getClass();
        this.options = options;
        this.tags = tagList;
        this.listeners = listeners;
        this.template = template;
    }
}
