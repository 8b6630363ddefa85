// Stand-in for the Facebook SDK's login client; Request is one login request.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class LoginClient {

    public static final class Request implements Parcelable {
        /**
         * Behavior and audience are plain ints here, whereas the Facebook SDK uses the
         * LoginBehavior and DefaultAudience enums.
         */
        public final int loginBehavior, defaultAudience;
        public final Set<String> permissions;
        public final String authType, applicationId, authId;
        public boolean isRerequest;

        public Request(int loginBehavior, Set<String> permissions, int audience, String authType, String applicationId, String authId) {
            this.loginBehavior = loginBehavior;
            this.permissions = permissions;
            defaultAudience = audience;
            this.authType = authType;
            this.applicationId = applicationId;
            this.authId = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(loginBehavior);
            out.writeStringList(new ArrayList<>(permissions));
            out.writeInt(defaultAudience);
            out.writeString(authType);
            out.writeString(applicationId);
            out.writeString(authId);
            out.writeInt(isRerequest ? 1 : 0);
        }

        public static final Creator<Request> CREATOR = new Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) {
                int behavior = in.readInt();
                ArrayList<String> permissions = in.createStringArrayList();
                Request request = new Request(behavior, new HashSet<>(permissions), in.readInt(), in.readString(), in.readString(), in.readString());
                request.isRerequest = in.readInt() == 1;
                return request;
            }

            @Override
            public Request[] newArray(int size) {
                return new Request[size];
            }
        };
    }
}
