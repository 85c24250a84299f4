/*
 * Part of the stand-in backend (see Backend.java): signing up for each of the six kinds, the picture check, and the forgotten password.
 */
package server;

class Signup {

    final Backend backend;

    Signup(Backend backend) {
        this.backend = backend;
    }

    Store store() {
        return backend.store;
    }
}
