/*
 * Same fields as LinkInfo, under a separate type for the payload's url part.
 */
package payload;

public class UrlInfo extends LinkInfo {
}
