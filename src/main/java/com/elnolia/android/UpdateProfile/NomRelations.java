/*
 * Holds a single Nom_Relation string behind a plain getter and setter.
 */
package com.elnolia.android.UpdateProfile;

class NomRelations {

    private String Nom_Relation;

    public String getNom_Relation() {
        return Nom_Relation;
    }

    public void setNom_Relation(String nom_Relation) {
        Nom_Relation = nom_Relation;
    }

}
