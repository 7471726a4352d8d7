/*
 * Mutable Parcelable holder for sign-up input: email, password, name, auth key, type, and the SNS
 * id, media and email. SignUpFragment passes it between screens as a Bundle argument. The public
 * constructor starts every field at an empty string, except type, while the Parcel constructor
 * restores fields in the exact order writeToParcel writes them.
 */
package com.landario.iphomeiot.account.signup;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SignUpData implements Parcelable {

    private String email;
    private String password;
    private String name;
    private String authKey;
    private String type;

    private String snsUserId;
    private String snsMedia;
    private String snsEmail;

    public String getAuthKey() {
        return authKey;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getSnsEmail() {
        return snsEmail;
    }

    public String getSnsMedia() {
        return snsMedia;
    }

    public String getSnsUserId() {
        return snsUserId;
    }

    public String getType() {
        return type;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSnsEmail(String snsEmail) {
        this.snsEmail = snsEmail;
    }

    public void setSnsMedia(String snsMedia) {
        this.snsMedia = snsMedia;
    }

    public void setSnsUserId(String snsUserId) {
        this.snsUserId = snsUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    private void setDefaults() {
        email = "";
        password = "";
        name = "";
        authKey = "";
        // A new instance has type "MB" until setType replaces it.
        type = "MB";

        snsUserId = "";
        snsMedia = "";
        snsEmail = "";
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the class name and the email, with the password masked, so logging an
        // instance never shows the password or the other fields.
        return "\n" + SignUpData.class.getSimpleName() + " : " +
                "\nemail : " + email +
                "\npassword : ****";
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field;
        // adding a field means changing both in the same position.
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(name);
        dest.writeString(authKey);
        dest.writeString(type);

        dest.writeString(snsUserId);
        dest.writeString(snsMedia);
        dest.writeString(snsEmail);
    }

    /**
     * Does not call setDefaults, so a field written as null comes back as null, not as an empty
     * string.
     */
    private SignUpData(Parcel source) {
        email = source.readString();
        password = source.readString();
        name = source.readString();
        authKey = source.readString();
        type = source.readString();

        snsUserId = source.readString();
        snsMedia = source.readString();
        snsEmail = source.readString();
    }

    public SignUpData() {
        setDefaults();
    }

    /**
     * Android uses this when reading the object back, for example from Bundle.getParcelable in
     * SignUpFragment.
     */
    public static final Creator<SignUpData> CREATOR = new Creator<SignUpData>() {

        @Override
        public SignUpData createFromParcel(Parcel source) {
            return new SignUpData(source);
        }

        @Override
        public SignUpData[] newArray(int size) {
            return new SignUpData[size];
        }
    };
}
