/*
 * Names the criteria a FilterableValue can be tagged with.
 */
package unnamed

enum class FilterType {
    DAY,
    POI_ID,
    DURATION,
    CATEGORY_ID,
    WITH_SIGN_LANGUAGE_INTERPRETER_ONLY,
    HIGHLIGHTS_ONLY
}
