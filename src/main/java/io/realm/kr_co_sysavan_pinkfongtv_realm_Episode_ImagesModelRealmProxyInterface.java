/*
 * String accessor pairs for one episode image (color, file and i_type); EpisodeModel and
 * HomeEpisodeModel keep these in their images lists.
 */
package io.realm;


/**
 * Accessors of Episode_ImagesModel that a managed proxy overrides; the model implements them over its fields.
 */
public interface kr_co_sysavan_pinkfongtv_realm_Episode_ImagesModelRealmProxyInterface {
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
    public String realmGet$i_type();
    public void realmSet$i_type(String value);
}
