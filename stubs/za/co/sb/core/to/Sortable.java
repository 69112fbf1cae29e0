/*
 * Stand-in for the unpublished core framework: the sort criterion of a list query, supplied by the
 * library's caller.
 */
package za.co.sb.core.to;

public interface Sortable extends TransferObject {
}
