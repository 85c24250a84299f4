/*
 * Part of the stand-in backend (see Backend.java): a user's favourite events.
 */
package server;

class Favourites {

    final Backend backend;

    Favourites(Backend backend) {
        this.backend = backend;
    }

    Store store() {
        return backend.store;
    }
}
